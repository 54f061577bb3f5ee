/*
 * Decides whether code runs in the app's main process. It finds the current pid among
 * ActivityManager's running processes and compares that process name with the package name.
 */
package app.util

import android.app.ActivityManager
import android.content.Context

class ProcessUtils {

    companion object {
        fun isMainProcess(context: Context): Boolean {
            return context.applicationInfo.packageName == getProcessName(context)
        }

        fun getProcessName(context: Context): String? {
            val mPid: Int = android.os.Process.myPid()
            var processName: String? = null
            val am: ActivityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            // If the pid is not listed, null is returned and isMainProcess yields false.
            for (info in am.runningAppProcesses) {
                if (info.pid == mPid) {
                    processName = info.processName

                    break
                }
            }

            return processName
        }

    }

}
