/*
 * Keeps the login token and the per-list league filters in KvStore and reads them fresh on every
 * access. It also builds the signed parameter string for H5 pages from the stored token, the
 * device id and the app channel.
 */
package app.store

import app.config.PrefKeys
import app.util.DeviceInfo
import app.util.KvStore
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.reflect.TypeToken
import com.zendevo.architecture.entity.LetterInfoSection
import com.zendevo.architecture.entity.LetterMatch
import com.zendevo.architecture.entity.LoginInfo
import org.json.JSONObject

/**
 * 登录态（accessToken、tagExpires）与比赛列表按联赛的筛选，都存在 KvStore 里。
 */
object ScreenMatchStore {

    /**
     * Read from KvStore on every access, so a token saved by saveLoginInfo is seen at once.
     */
    val accessToken: String?
        get() = KvStore.getStore().decodeString(PrefKeys.accessTokenKey)

    /** token 过期时刻（秒） */
    val tagExpires: String?
        get() = KvStore.getStore().decodeString(PrefKeys.tagExpiresKey)

    /** 保存登录返回的 token 与过期时刻；null 不改动已存的值 */
    fun saveLoginInfo(loginInfo: LoginInfo?) {
        // A null login leaves storage untouched, and each null field is skipped on its own. A
        // login with a token but no expiry keeps the old expiry.
        loginInfo ?: return
        loginInfo.accessToken?.let { KvStore.getStore().encode(PrefKeys.accessTokenKey, it) }
        loginInfo.expires?.let { KvStore.getStore().encode(PrefKeys.tagExpiresKey, it) }
    }

    /** 交给 H5 的签名参数，与 HeaderInterceptor 给接口加的头相同 */
    fun buildSignParams(): String {
        // Seconds, truncated: 12345678 ms gives stime 12345, and that same value feeds the
        // signature.
        val timeStamp = TimeUtils.getNowMills() / 1000
        val params = JSONObject()
        params.put("appChannel", AppConfig.lazyInstance.appChannel)
        params.put("stime", timeStamp.toString())
        params.put("deviceName", DeviceInfo.getModel2())
        params.put("signature", EncryptUtils.encryptMD5ToString(timeStamp.toString() + "YOUR_SIGNING_KEY"))
        // The token and device id are added only when stored, so a signed-out user gets no
        // accessToken key.
        accessToken?.let { params.put("accessToken", it) }
        KvStore.getStore().decodeString(PrefKeys.deviceIdKey)?.let { params.put("deviceId", it) }
        return params.toString()
    }

    /** 某个列表（key）筛选后保留的联赛；没有筛选时为 null */
    fun getScreenMatches(key: Int): List<LetterMatch>? {
        val json = KvStore.getStore().decodeString(screenKey(key)) ?: return null
        return GsonUtils.fromJson(json, object : TypeToken<List<LetterMatch>>() {}.type)
    }

    /** 保存选中的联赛并返回它们；一个也没选时不保存，返回 null */
    fun saveSelectedMatches(key: Int, matches: List<LetterMatch>?): List<LetterMatch>? {
        // Only selected leagues are kept. Null input or an empty selection returns null without
        // writing, so the earlier filter stays.
        val selected = matches?.filter { it.isSelect } ?: return null
        if (selected.isEmpty()) return null
        KvStore.getStore().encode(screenKey(key), GsonUtils.toJson(selected))
        return selected
    }

    /**
     * Header rows and sections without a letterMatch are dropped before saving.
     */
    fun saveSelectedSections(key: Int, sections: List<LetterInfoSection>?): List<LetterMatch>? =
        saveSelectedMatches(key, sections?.filter { !it.isHeader }?.mapNotNull { it.letterMatch })

    fun clearMatchCache(key: Int) {
        // Any key other than 100002 clears the all-matches filter, because screenKey maps every
        // other value there.
        KvStore.remove(screenKey(key))
    }

    /** 热门（100002）与全部（100003）两个列表各存一份 */
    private fun screenKey(key: Int) = if (key == 100002) PrefKeys.hotScreenMatchKey else PrefKeys.soccerScreenMatchKey
}
