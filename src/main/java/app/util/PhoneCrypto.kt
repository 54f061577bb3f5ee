/*
 * Encodes a phone string by adding each character's code to a repeating key character, taking the
 * sum modulo 256, joining the sums as comma-separated decimals and Base64-encoding that text.
 */
package app.util

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import java.util.Locale

class PhoneCrypto {
    companion object PhoneCryptoHelper {
        fun encryptPhone(phone: String): String {
            val md5 = EncryptUtils.encryptMD5ToString("YOUR_MD5_KEY").lowercase(Locale.getDefault())
            val pLen = phone.length
            val kLen = md5.length 
            val charK = md5.toCharArray()
            var key = ""
            var yNum = ""
            var i = 0
            var k = 0
            // Builds a key exactly as long as the phone by cycling through the 32-character hex
            // digest, with k wrapping to 0 at the end.
            while (i < pLen) {
                i += 1
                k = if (k == kLen) 0 else k
                key += charK[k].toString()
                k += 1
            }

            i = 0
            while (i < pLen) {
                // Hex key characters are at most code 102 and ASCII digits at most 57, so for
                // digit input the sum stays below 256 and the modulo changes nothing.
                var xNum = (phone[i].code + key[i].code)
                xNum %= 256
                i += 1
                
                if (i == pLen) {
                    yNum += xNum.toString()
                } else {
                    yNum += xNum.toString() + ","
                }
            }
            
            val bytes = EncodeUtils.base64Encode(yNum)
            return String(bytes, Charsets.UTF_8)
        }
    }
}
