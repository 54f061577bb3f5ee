/*
 * Reports device and network facts through one-line pass-throughs to utilcode's DeviceUtils and
 * NetworkUtils, plus two fixed strings for the channel code and version name.
 */
package app.util

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils

/**
 * Device Information wrapper using Helpers
 */
class DeviceInfo {
    companion object DeviceInfoHelper {
        fun getMacAddress2(): String = DeviceUtils.getMacAddress()
        fun getAndroidId(): String = DeviceUtils.getAndroidID()
        fun getUniqueDeviceId2(): String = DeviceUtils.getUniqueDeviceId()
        fun getManufacturer2(): String = DeviceUtils.getManufacturer()
        fun getModel2(): String = DeviceUtils.getModel()
        /**
         * Returns the library's network-type enum value in its toString form.
         */
        fun getNetworkType(): String = NetworkUtils.getNetworkType().toString()
        fun getSdkVersionName(): String = DeviceUtils.getSDKVersionName()
        /**
         * Channel and version are literals, not read from the build or package, so they change
         * only when these lines are edited.
         */
        fun getChannelCode(): String = "9"
        fun getVersionName(): String = "1.3.4"
        fun isNetworkConnected(): Boolean = NetworkUtils.isConnected()
        fun isNetworkAvailable(): Boolean = NetworkUtils.isAvailable()
        fun isRooted(): Boolean = DeviceUtils.isDeviceRooted()
    }
}
