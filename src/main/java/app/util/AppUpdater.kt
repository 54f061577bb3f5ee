/*
 * Runs an in-app update: it shows a dialog built from server update info, downloads the package
 * with OkDownload, shows progress in a notification and in the dialog, and installs only after the
 * file's MD5 matches the expected value. showUpdateDialog or checkLocalApk must run first, because
 * they store the activity that createNotification needs. showUpdateDialog also stores the MD5 that
 * a mode 0 download checks. UpdateDialog calls download with mode 0, which verifies and installs
 * when the download finishes. checkLocalApk downloads with mode 1, which only leaves the file on
 * disk. One dialog field is created once and reused by both flows.
 */
package app.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.view.KeyEvent
import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentActivity
import app.dialog.UpdateAppDialog
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LogUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.UpDateAppInfo
import java.io.File

class AppUpdater {
    var notificationManager: NotificationManager? = null
    var notification: Notification? = null
    var notificationBuilder: NotificationCompat.Builder? = null
    var activity: FragmentActivity? = null
    var dialog: UpdateAppDialog? = null
    /**
     * Set only by showUpdateDialog and read when a mode 0 download completes. If it is still null
     * there, the downloaded file is deleted instead of installed.
     */
    private var expectedMd5: String? = null

    /**
     * 下载安装包，mode 为 0 时下载完成后直接安装
     */
    fun download(url: String, directory: File, fileName: String, mode: Int) {
        // Captured by the listener closure and filled in by infoReady. Until then it stays 0, so
        // progress reports 0 instead of dividing by zero.
        var countLength: Long = 0
        // Uses one connection and reports progress at most once per second. A file that was
        // already fully downloaded is fetched again rather than skipped.
        val task = DownloadTask.Builder(url, directory)

            .setFilename(fileName)
            .setMinIntervalMillisCallbackProcess(1000) //回调间隔
            .setConnectionCount(1)
            //false: 已下载完成的任务再次执行时重新下载
            .setPassIfAlreadyCompleted(false)
            .build()

        // enqueue returns at once, and the overridden callbacks run later as the download
        // proceeds.
        task.enqueue(object : DownloadListener4WithSpeed() {
            override fun taskStart(task: DownloadTask) {
                // The notification is built here, so activity must already be non-null;
                // createNotification dereferences it with !!.
                createNotification()
                LogUtils.i("LLLLCCC", "开始下载")

            }

            override fun taskEnd(
                task: DownloadTask,
                cause: EndCause,
                realCause: Exception?,
                taskSpeed: SpeedCalculator
            ) {

                // Only COMPLETED counts as success; any other end cause is just logged with the
                // underlying exception message.
                if (cause === EndCause.COMPLETED) {
                    LogUtils.i("LLLLCCC", "task.file->" + task.file)
                    LogUtils.i(
                        "LLLLCCC",
                        "mdStr->" + EncryptUtils.encryptMD5File2String(task.file)
                    )

                    // For any mode other than 0 the file is left on disk with no install and no
                    // dialog change.
                    if (mode == 0) {
                        // The server digest is uppercased before the comparison, so a lowercase
                        // hex value still matches the uppercase string compared against it.
                        val md5InServer = expectedMd5
                        if (md5InServer != null &&
                            EncryptUtils.encryptMD5File2String(task.file) == md5InServer.uppercase()
                        ) {
                            AppUtils.installApp(task.file)
                            dialog?.dismiss();
                        } else {
                            // Deleting a file that fails the check, or that has no expected MD5,
                            // keeps checkLocalApk from finding it and offering it for install
                            // later.
                            task.file?.delete()
                            LogUtils.i("LLLLCCC", "md5校验失败")
                        }
                    }
                } else {
                    LogUtils.i("LLLLCCC", "下载失败" + realCause?.message)
                }
            }

            override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {}
            override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {}
            override fun infoReady(task: DownloadTask, info: BreakpointInfo, fromBreakpoint: Boolean, model: Listener4SpeedAssistExtend.Listener4SpeedModel) {
                // The total length from the breakpoint info is the denominator for every later
                // progress percentage.
                countLength = info.totalLength
            }

            override fun progressBlock(task: DownloadTask, blockIndex: Int, currentBlockOffset: Long, blockSpeed: SpeedCalculator) {}
            override fun progress(task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator) {
                // The multiplication comes first in Long arithmetic, so integer division keeps
                // whole percents. For example, 2,500,000 of 10,000,000 bytes gives 250,000,000 /
                // 10,000,000 = 25.
                val progress: Long = if (countLength > 0) (currentOffset * 100) / countLength else 0
                LogUtils.i("LLLLCCC", "下载进度$progress")
                notificationBuilder?.setProgress(100, progress.toInt(), false)
                notificationBuilder?.setContentText("下载进度:" + progress.toInt() + "%")
                notification = notificationBuilder?.build()
                // The fixed id 1 makes every call replace the same notification instead of
                // stacking new ones.
                notificationManager?.notify(1, notification)

                dialog?.updateProgress(progress.toInt())
            }

            override fun blockEnd(task: DownloadTask, blockIndex: Int, info: BlockInfo?, blockSpeed: SpeedCalculator) {}
        })
    }

    /**
     * 创建通知
     */
    fun createNotification() {
        // This needs a non-null activity. It rebuilds the builder on every download, so each
        // download starts again from 0%.
        notificationManager =
            activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationBuilder = NotificationCompat.Builder(
            activity!!
        )
        // Channels are required from API 26. Creating the same channel id again on a later
        // download does not add a second channel.
        if (Build.VERSION.SDK_INT >= 26) {
            val channel =
                NotificationChannel("saiku_update_app", "saiku", NotificationManager.IMPORTANCE_LOW)
            notificationManager!!.createNotificationChannel(channel)
            notificationBuilder!!.setChannelId(channel.id)
        }
        notificationBuilder!!
            .setContentTitle("正在更新...") //设置通知栏标题
            .setSmallIcon(R.mipmap.ic_launcher_round) //设置通知小ICON
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    activity!!.resources,
                    R.mipmap.ic_launcher_round
                )
            ) //设置通知大ICON
            .setDefaults(Notification.DEFAULT_LIGHTS) //设置默认指示灯
            .setPriority(Notification.PRIORITY_MAX) //设置通知的重要程度
            .setAutoCancel(true) //用户点击就自动消失


            // 显示下载百分比
            .setContentText("下载进度:" + 0 + "%")
            .setProgress(100, 0, false)
        // This only builds the notification; it is first posted by notify in the progress
        // callback.
        notification = notificationBuilder!!.build()
    }


    /**
     * It stores the activity and the expected MD5 before anything else, because the download
     * callbacks read both fields later. The dialog appears only when isUpdate equals exactly "Y".
     */
    fun showUpdateDialog(activity: FragmentActivity, updateInfo: UpDateAppInfo) {
        this.activity=activity
        this.expectedMd5 = updateInfo.md5
        // Every description line gets a trailing newline, so ["a", "b"] becomes "a\nb\n".
        val builContent: StringBuffer = StringBuffer()
        val isForceUpgrade = updateInfo.isforceUpdate.equals("Y")
        val array = updateInfo.describe
        if (array != null) {
            val length = array.size

            for (index in 0 until length) {
                builContent.append(array[index] + "\n") //更新说明
            }
        }

        if (updateInfo.isUpdate.equals("Y"))
            run {
            // Whatever dialog is already stored is reused, whichever method created it. Later
            // calls only refresh its buttons, content and version text.
            if (dialog == null) {
                dialog = UpdateDialog(activity, this, updateInfo, isForceUpgrade).apply {
                    setCanceledOnTouchOutside(false)
                }

                //setOnKeyListener 劫持物理按键监听
                dialog?.setOnKeyListener(this::onKeyBlocked)
            }
            dialog?.setupButtons(isForceUpgrade, 0)
            dialog?.setContent(builContent.toString(), "v${updateInfo.version}")
            dialog?.show()
        }
    }

//setOnKeyListener 劫持物理按键监听
    private fun onKeyBlocked(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // 拦截所有按键，包括返回键
        return true
    }

    /**
     * Offers to install a previously downloaded package when its MD5 matches the server value.
     * Otherwise it deletes the stale file and downloads again in mode 1.
     */
    fun checkLocalApk(activity: FragmentActivity, updateInfo: UpDateAppInfo) {
        this.activity=activity
        val builContent: StringBuffer = StringBuffer()
        val isForceUpgrade = updateInfo.isforceUpdate.equals("Y")
        val array = updateInfo.describe
        if (array != null) {
            val length = array.size

            for (index in 0 until length) {
                builContent.append(array[index] + "\n") //更新说明
            }
        }


            //检查本地apk是否存在，不存在，从服务器下载，
            val localApkFolder = "${activity.getExternalFilesDir(Environment.DIRECTORY_DCIM)}${File.separator}"
            // This is the same fixed folder and file name that UpdateDialog.onAgree builds, so
            // both flows read and write one package file.
            val md5Folder =
                File(localApkFolder, "saiku")
            val localApkMd5File = md5Folder.absolutePath + "/" + "saiku.apk"
            val localApkFile = File(localApkMd5File)

            // A local function, so it captures updateInfo to show the version text next to the
            // passed content.
            fun runUpdateDialog(activity: FragmentActivity, localApkFile:File, content: String, isForceUpgrade: Boolean ) {
                if (dialog == null) {
                    dialog = InstallDialog(activity, localApkFile).apply {
                        setCanceledOnTouchOutside(false)
                    }

                    //setOnKeyListener 劫持物理按键监听
                    dialog?.setOnKeyListener(this::onKeyBlockedLocal)
                }
                dialog?.setupButtons(isForceUpgrade, 1)
                dialog?.setContent(content, "v${updateInfo.version}")
                dialog?.show()
            }

            if (localApkFile.exists()) {

                //md5
                val md5InServer = updateInfo.md5
                // If a local file exists but the server sends no MD5, nothing is shown and nothing
                // is downloaded.
                if (md5InServer != null) {
                    val md5Local =
                        EncryptUtils.encryptMD5File2String(localApkFile)
                    if (md5Local == md5InServer.uppercase()) {
                        runUpdateDialog(activity,localApkFile, builContent.toString(), isForceUpgrade)
                    } else {
                        localApkFile.delete()
                        // Mode 1 only stores the new file; the install dialog is not opened when
                        // the download ends.
                        download(updateInfo.url!!, md5Folder, "saiku.apk", 1)
                    }

                }

            } else {
                download(updateInfo.url!!, md5Folder, "saiku.apk", 1)
            }
        }

    /**
     * Returning true consumes every key, including back. The dialog can then only be closed
     * through its own buttons.
     */
    private fun onKeyBlockedLocal(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // 拦截所有按键，包括返回键
        return true
    }

    /**
     * Agreeing shows progress, removes any old package and starts a mode 0 download that installs
     * after verification. Exiting quits the whole app when the update is forced.
     */
    class UpdateDialog(
        activity: FragmentActivity,
        private val appUpdater: AppUpdater,
        private val updateInfo: UpDateAppInfo,
        private val isForce: Boolean,
    ) : UpdateAppDialog(activity) {
        override fun onAgree() {
            appUpdater.dialog?.showProgress()

            // With a null or empty URL the progress view is already shown, but no download starts.
            if (updateInfo.url.isNullOrEmpty()) return

            val localApkFolder = "${context.getExternalFilesDir(Environment.DIRECTORY_DCIM)}${File.separator}"
            val md5Folder =
                File(localApkFolder, "saiku")
            val localApkMd5File = md5Folder.absolutePath + "/" + "saiku.apk"
            val localApkFile = File(localApkMd5File)
            LogUtils.i("LLLLCCC", localApkFile.absolutePath)
            // The old file is removed so the new download cannot reuse a partial or mismatched
            // package.
            if (localApkFile.exists()) {
                localApkFile.delete()
            }
            appUpdater.download(updateInfo.url!!, md5Folder, "saiku.apk", 0)
        }

        override fun onExit() {
            if (isForce) {
                AppUtils.exitApp()
            } else {
                cancel()
            }
        }


    }

    /**
     * Installs the given file directly without checking it again; checkLocalApk creates this
     * dialog only after the MD5 matched.
     */
    class InstallDialog(
        activity: FragmentActivity,
        private val apkFile: File
    ) : UpdateAppDialog(activity) {
        override fun onAgree() {
            AppUtils.installApp(apkFile)
        }

        /**
         * The exit button closes this dialog.
         */
        override fun onExit() {
            cancel()
        }
    }
}
