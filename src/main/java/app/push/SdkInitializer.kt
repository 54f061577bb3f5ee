/*
 * Starts third-party SDKs in a fixed order: Umeng analytics and share keys, then JVerification,
 * then push. Every step reads the application from BaseApplication.holder and its keys from string
 * resources through ResHelper. The push step first creates the notification channel on Android O
 * and above. It then registers the cloud push service with a callback that saves the device id to
 * KvStore on success. Finally it registers each vendor push channel with its own id and key
 * resources.
 */
package app.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import app.util.KvStore
import app.util.ResHelper
import cn.jiguang.api.utils.JCollectionAuth
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.HonorRegister
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.register.MeizuRegister
import com.alibaba.sdk.android.push.register.MiPushRegister
import com.alibaba.sdk.android.push.register.OppoRegister
import com.alibaba.sdk.android.push.register.VivoRegister
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.LogUtils
import com.zendevo.architecture.R
import com.zendevo.coolfootbal.BaseApplication
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

object SdkInitializer {
    fun initSdk() {
        LogUtils.i("LLLCCC", "SDKUtils.initSdk-》${TimeUtils.getNowString()}")
        initUmeng()
        initJVerification()
        initPushServices()
    }

    fun initUmeng() {
        val application = BaseApplication.holder.getInstance()
        // device type 1: phone, no push secret
        UMConfigure.init(application, 1, null)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        PlatformConfig.setWeixin(
            ResHelper.getFormattedString(R.string.wx_share_id),
            ResHelper.getFormattedString(R.string.wx_secret_id)
        )
        // The WeChat and QQ file providers both use the package name plus ".fileprovider" as their
        // authority, so that string must match the FileProvider authority the app declares.
        PlatformConfig.setWXFileProvider(application.packageName + ".fileprovider")
        PlatformConfig.setQQZone(
            ResHelper.getFormattedString(R.string.qq_share_id),
            ResHelper.getFormattedString(R.string.qq_share_key)
        )
        PlatformConfig.setQQFileProvider(application.packageName + ".fileprovider")
    }

    fun initJVerification() {
        val application = BaseApplication.holder.getInstance()
        // This runs before init, so the SDK starts with collection authorization already granted.
        JCollectionAuth.setAuth(application, true)
        // the init result is ignored
        JVerificationInterface.init(application) { _, _ -> }
    }

    fun createChannel() {
        // Notification channels exist only from API 26. Below that the method does nothing and
        // notifications use the default behavior.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = BaseApplication.holder.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The id and the name are the same string.
            val channel = NotificationChannel("saishibaijia", "saishibaijia", NotificationManager.IMPORTANCE_HIGH)
            channel.description = "赛事百家"
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            // Per Android's vibration pattern rules, the first value (100 ms) is a delay. The
            // values after it alternate between vibrating and pausing: 200 on, 300 off, 400 on,
            // and so on.
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            manager.createNotificationChannel(channel)
        }
    }

    fun initPushServices() {
        // The channel is created before any registration, so it already exists when the first push
        // notification arrives.
        createChannel()
        val pushService = PushServiceFactory.getCloudPushService()
        val application = BaseApplication.holder.getInstance()
        // The callback gets the service itself so it can read deviceId once registration succeeds.
        pushService.register(application, CloudPushCallback(pushService))
        HuaWeiRegister.register(BaseApplication.holder.getInstance())
        MiPushRegister.register(
            BaseApplication.holder.getInstance(),
            ResHelper.getFormattedString(R.string.xiaomi_appid),
            ResHelper.getFormattedString(R.string.xiaomi_appkey)
        )
        HonorRegister.register(BaseApplication.holder.getInstance())
        VivoRegister.register(BaseApplication.holder.getInstance())
        OppoRegister.register(
            BaseApplication.holder.getInstance(),
            ResHelper.getFormattedString(R.string.oppo_appkey),
            ResHelper.getFormattedString(R.string.oppo_appsecret)
        )
        MeizuRegister.register(
            BaseApplication.holder.getInstance(),
            ResHelper.getFormattedString(R.string.meizu_appid),
            ResHelper.getFormattedString(R.string.meizu_appkey)
        )
    }
    /**
     * Handles the cloud push registration result. Only success writes to KvStore.
     */
    private class CloudPushCallback(private val service: CloudPushService) : CommonCallback {
        override fun onFailed(errorCode: String?, errorMessage: String?) {
            // On failure nothing is stored, so any device id saved earlier stays in KvStore.
            LogUtils.i("LLLLLCCCCC", "aliyun推送初始化失败p0->${errorCode}  p1->${errorMessage}")
        }

        override fun onSuccess(response: String?) {
            LogUtils.i("LLLLLCCCCC", "aliyun推送初始化成功${service.deviceId}")
            // The id is saved under "getdeviceid" for other code to read later.
            KvStore.getStore().encode("getdeviceid", service.deviceId)
        }
    }
}
