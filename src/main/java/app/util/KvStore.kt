/*
 * Wraps one MMKV store opened by a fixed ID on every call; remove with no key clears all of its
 * entries, and with a key removes only that entry.
 */
package app.util

import com.tencent.mmkv.MMKV

class KvStore {
    companion object{
        const val storeName = "zendevo_coolfootbal"
        fun getStore(): MMKV {
            return MMKV.mmkvWithID(storeName)
        }

        fun containsKey(key: String):Boolean {
            return getStore().contains(key)
        }

        fun remove(key: String? = null){
            if (key == null) {
                getStore().clearAll()
            }else{
                getStore().removeValueForKey(key)
            }
        }
    }
}
