/*
 * Hosts the four bottom-tab pages and links them to the tab bar. It binds the WebSocket service,
 * which sends live pushes to the view model and puts score pop events in a shared queue. A
 * background thread takes one queued event every four seconds and sends it to a main-thread
 * handler. The handler shows it in a floating list at the bottom of the screen and may vibrate or
 * play a sound, depending on stored settings. init also starts the update check and the
 * notification reminder, and the activity exits on a second back press within two seconds.
 */
package com.zendevo.commain.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.animation.BaseAnimation
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.BannerData
import com.zendevo.architecture.entity.LivePushInfo
import com.zendevo.architecture.entity.LoginInfo
import com.zendevo.architecture.entity.MatchInfoSection
import com.zendevo.architecture.entity.PopEventInfo
import com.zendevo.architecture.entity.ScorePushData
import com.zendevo.commain.R
import com.zendevo.commain.adapter.MainPagerAadpter
import com.zendevo.commain.adapter.PopAdapter
import com.zendevo.commain.databinding.ActivityMainBinding
import com.zendevo.commain.fragment.HomeFragment
import com.zendevo.commain.fragment.MactchDataFragment
import com.zendevo.commain.fragment.MatchFragment
import com.zendevo.commain.fragment.MineFragment
import com.zendevo.commain.socket.WebSocketService
import com.zendevo.commain.viewmodel.MainViewModel
import com.umeng.socialize.UMShareAPI
import app.dialog.NoticeDialog
import floatpop.FloatPop
import floatview.FloatViewManager
import statusbar.StatusBarUtils
import app.store.AppConfig
import app.store.ScreenMatchStore
import app.odds.IndexStatsBuilder
import app.util.AppUpdater
import app.util.DeviceInfo
import app.util.KvStore
import app.util.PopEventQueue
import app.util.ResHelper
import util.SoundPlayer
import app.util.ToastHelper
import app.util.VibratorHelper
import app.util.isNotNullOrEmpty
import app.util.launchAndCollect
import java.util.Timer
import kotlin.concurrent.thread
import kotlin.math.abs

/**
 * Registered with ARouter so other modules can open this screen by this path instead of by class.
 */
@Route(path = "/module_main/Main")
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Set in initViewPager, which init calls first, so nothing may read it before that.
     */
    private lateinit var mainAdapter: MainPagerAadpter
    private var recyclerView: RecyclerView? = null
    private var popAdapter: PopAdapter? = null
    private var timer: Timer? = null
    /**
     * Created in startPopThread on the thread that runs init, so its messages are handled on that
     * thread's looper.
     */
    private var handler: Handler? = null
    /**
     * Interrupted in onDestroy; the interrupt is what ends its sleep loop.
     */
    private var popThread: Thread? = null
    /**
     * Starts at 0, so the first back press is always more than two seconds after it and only shows
     * the toast.
     */
    private var lastBackPressTime: Long = 0

    /**
     * Keys passed to SoundPlayer when loading in initPopView and when playing in showPopEvent; the
     * two calls must use the same key.
     */
    private val GOAL_SOUND_ID = 1
    private val RED_SOUND_ID = 2

    private val viewModel by viewModels<MainViewModel>()

    /** 底部所有的Fragment **/
    private var fragments = ArrayList<Fragment>()
    /**
     * The list PopAdapter is built on; the handler reads its size to decide whether an event is
     * shown now or put back in the queue.
     */
    private val popEvents: MutableList<PopEventInfo> by lazy { mutableListOf() }
    /**
     * Copy of the view model's match sections, replaced whole on each emission; showPopTip uses it
     * to filter events by match.
     */
    private val matchInfoList: ArrayList<MatchInfoSection> by lazy { arrayListOf() }
    /**
     * True only until the first tab selection, so flagLive receives true once and false after
     * that.
     */
    private var canShowPop = true

    /**
     * initPopView runs before startPopThread, so the adapter and sounds exist before the handler
     * gets its first message four seconds later.
     */
    override fun init() {
        initViewPager()

        checkAppUpdate()

        bindWebSocket()

        //极光一键登录预加载
        JVerificationInterface.clearPreLoginCache()
        // Preloads one-click login with a 5000 ms timeout and ignores the result.
        JVerificationInterface.preLogin(this, 5000) { _: Int, _: String -> }

        // Sticky, so a jump posted before this activity registered is still delivered. Type "my"
        // opens page 3 and anything else opens page 1. A known "to" value becomes a sub-tab index,
        // e.g. "zuqiu" gives 2. An unknown value gives -1 and posts nothing.
        LiveEventBus.get<BannerData>("tag_jump_match").observeSticky(this, Observer<BannerData> {
            val index = if (it.type == "my") 3 else 1
            binding.viewpagerMain.currentItem = index
            if (it.to.isNotNullOrEmpty()) {
                val toIndex = when (it.to) {
                    "remen" -> 1
                    "guanzhu" -> 0
                    "zuqiu" -> 2
                    else -> -1
                }
                if (toIndex != -1) {
                    viewModel.intLive.postValue(toIndex)
                }

            }
        })
        // On each token request, refreshes the token, then broadcasts the new login info and saves
        // it; failures are not handled here.
        LiveEventBus.get<String>("tag_settoken").observeSticky(this, Observer<String> {
            launchAndCollect({ viewModel.refreshToken() }) {
                onSuccess { info: LoginInfo? ->
                    LiveEventBus.get<LoginInfo>("tag_gettoken").post(info)
                    ScreenMatchStore.saveLoginInfo(info)
                }
            }
        })

        checkNotificationPermission()

        initPopView()

        viewModel.matchSectionList.observe(this) {
            matchInfoList.clear()
            matchInfoList.addAll(it)
        }

        startPopThread()
    }

    /**
     * 初始化Socket
     */
    private fun bindWebSocket() {
        val intent = Intent(this, WebSocketService::class.java)
        bindService(intent, serviceConnection, BIND_AUTO_CREATE)
    }

    /**
     * 初始化底部Tab
     */
    private fun initViewPager() {

        // The order of adds fixes page indexes 0 to 3; the tab positions, the jump indexes and the
        // position == 3 check all depend on it.
        fragments.add(HomeFragment())
        fragments.add(MatchFragment())
        fragments.add(MactchDataFragment())
        fragments.add(MineFragment())

        mainAdapter = MainPagerAadpter(supportFragmentManager, lifecycle, fragments)
        binding.viewpagerMain.adapter = mainAdapter
        // Swiping is off, so pages change only through the tab bar or by setting currentItem in
        // code.
        binding.viewpagerMain.isUserInputEnabled = false
        // A limit of 3 keeps all four pages alive when they are not shown.
        binding.viewpagerMain.offscreenPageLimit = 3

        binding.viewpagerMain.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the tab highlight correct when the page is changed in code, as the jump
                // observer does.
                binding.tabLayoutMain.currentTab = position

                if (position == 3) {
                    StatusBarUtils.setStatusBarColor(
                        this@MainActivity,
                        false,
                        ResHelper.getColor(com.zendevo.architecture.R.color.mine_header_color)
                    )
                } else {
                    StatusBarUtils.setStatusBarColor(this@MainActivity, false, ResHelper.getColor(R.color.white))
                }
            }
        })
        binding.tabLayoutMain.setTabData(IndexStatsBuilder.createTabEntities(this))

        binding.tabLayoutMain.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Posts the flag before clearing it, so only the first selection posts true.
                viewModel.flagLive.postValue(canShowPop)
                // Only tabs 0 and 3 post their position, as a string, to messageLive.
                if (position == 0 || position == 3) viewModel.messageLive.postValue("$position")
                binding.viewpagerMain.currentItem = position
                canShowPop = false
            }

            // Reselecting a tab does the same as selecting it.
            override fun onTabReselect(position: Int) {
                viewModel.flagLive.postValue(canShowPop)
                if (position == 0 || position == 3) viewModel.messageLive.postValue("$position")
                binding.viewpagerMain.currentItem = position
                canShowPop = false
            }
        })
        binding.viewpagerMain.currentItem = 0
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The cast assumes the binder comes from WebSocketService.ServiceBinder; any other
            // binder throws here.
            val binder = service as WebSocketService.ServiceBinder
            binder.service.setCallback(object : WebSocketService.MessageCallback {
                override fun onLivePush(live: LivePushInfo) {
                    viewModel.livePushInfo.postValue(live)
                }

                override fun onScorePush(scorePushData: ScorePushData) {
                    // Only non-empty lists are queued; the pop thread later takes the events one
                    // at a time.
                    if (scorePushData.popEvents.size > 0) {
                        PopEventQueue.enqueueAll(scorePushData.popEvents)
                    }
                }
            })

        }

        override fun onServiceDisconnected(name: ComponentName?) {

        }
    }

    /** 悬浮弹窗的位置：底部居中 */
    private fun popLayoutParams(): FrameLayout.LayoutParams {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Margins are set in pixels, so the 190 bottom gap changes in size across screen
        // densities.
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        params.setMargins(0, params.topMargin, 0, 190)
        return params
    }

    private fun initPopView() {
        SoundPlayer.getInstance().load(this, GOAL_SOUND_ID, R.raw.goal)
        SoundPlayer.getInstance().load(this, RED_SOUND_ID, R.raw.red)

        // Creates the floating view, not draggable and not snapped to an edge; the recycler below
        // is looked up inside it.
        FloatPop.create(R.layout.matchpop_layout)
            .setLayoutParams(popLayoutParams())
            .setDraggable(false)
            .setAttachEdge(false)
            .setViewListener { }
            .show(this)

        // A nullable cast, so if the view is missing every later recyclerView call is skipped
        // instead of throwing.
        recyclerView =
            FloatViewManager.get().view.findViewById(R.id.recycler_pop) as RecyclerView?
        popAdapter = PopAdapter(popEvents)
        recyclerView?.layoutManager = LinearLayoutManager(this)

        // 开启动画，每次添加都显示
        popAdapter?.animationEnable = true
        // Animates every added item, not only the first one shown.
        popAdapter?.isAnimationFirstOnly = false

        popAdapter?.adapterAnimation = PopAnimatorFactory

        // 禁用修改动画
        (recyclerView?.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        // Removing the item animator leaves the adapter's slide-in as the only animation.
        recyclerView?.itemAnimator = null

        recyclerView?.adapter = popAdapter

        // A tap on an item's root opens match details with the id as an integer string, sport id 1
        // and the text-live child page; items without match_id do nothing.
        popAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ll_poptip_root) {
                val info = adapter.getItem(position) as PopEventInfo
                val matchId = info.match_id
                if (matchId != null) {
                    ARouter.getInstance().build("/module_main/ItemDetails")
                        .withString("matchId", matchId.toInt().toString())
                        .withInt("sportId", 1)
                        .withString("mChildStr", "文字直播")
                        .navigation()
                }
            }
        }
    }

    private fun startPopThread() {
        // The !! throws if init ran on a thread with no looper.
        handler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 1) {
                    val info = msg.obj as PopEventInfo
                    // With fewer than two items in the list, the event is shown only in the
                    // foreground and is dropped otherwise. With two or more it goes back into the
                    // queue for a later pass.
                    if (popEvents.size < 2) {
                        if (AppConfig.lazyInstance.isInForeground) showPopTip(info)
                    } else {
                        PopEventQueue.enqueue(info)
                    }

                }
            }
        }
        // 每4秒从队列取出一个事件交给handler
        popThread = thread {
            try {
                while (true) {
                    Thread.sleep(4000)
                    val info = PopEventQueue.take()
                    // Null-safe, so if no handler is set, the event taken is lost.
                    val message = handler?.obtainMessage()
                    message?.what = 1
                    message?.obj = info
                    message?.sendToTarget()
                }
            } catch (e: InterruptedException) {
            }
        }
    }

    /**
     * goalandredTips (default true) turns all pops on or off. With matchsettingFollow true
     * (default) every event is shown. With it false, an event is shown only if its match_id, as an
     * integer string, equals a section's matchId.
     */
    private fun showPopTip(info: PopEventInfo) {
        if (KvStore.getStore().decodeBool("goalandredTips", true)) {
            if (KvStore.getStore().decodeBool("matchsettingFollow", true)) {
                showPopEvent(info)
            } else {
                matchInfoList.forEach {
                    if (info.match_id != null) {
                        //区分赛事
                        if (it.matchInfos?.matchId == info.match_id?.toInt().toString()) {
                            showPopEvent(info)
                        }
                    }
                }

            }
        }
    }

    private fun showPopEvent(info: PopEventInfo) {
        val eventId = info.eventId
        // Ids 11, 20, 30 and 60 use the goal settings, ids 45, 50, 70 and 80 use the red settings,
        // and all other ids also use the goal settings. Pop and vibration default to on and sound
        // defaults to off.
        if (eventId == 11 || eventId == 20 || eventId == 30 || eventId == 60) {
            if (KvStore.getStore().decodeBool("goalPop", true)) {
                val adapter = popAdapter
                if (adapter == null) {
                    LogUtils.i("LLLLLCCCCC", "mPopAdapter 为空")
                } else {
                    adapter.addEvent(info)
                }
            }
            if (KvStore.getStore().decodeBool("goalShock", true)) {
                VibratorHelper.instance.vibrate2(this, 2000)
            }
            if (KvStore.getStore().decodeBool("goalVoice", false)) {
                SoundPlayer.getInstance().play(GOAL_SOUND_ID)
            }
        } else if (eventId == 45 || eventId == 50 || eventId == 70 || eventId == 80) {
            if (KvStore.getStore().decodeBool("redPop", true)) {
                popAdapter?.addEvent(info)
            }
            if (KvStore.getStore().decodeBool("redShock", true)) {
                VibratorHelper.instance.vibrate2(this, 2000)
            }
            if (KvStore.getStore().decodeBool("redVoice", false)) {
                SoundPlayer.getInstance().play(RED_SOUND_ID)
            }
        } else {
            if (KvStore.getStore().decodeBool("goalPop", true)) {
                popAdapter?.addEvent(info)
            }
            if (KvStore.getStore().decodeBool("goalShock", true)) {
                VibratorHelper.instance.vibrate2(this, 2000)
            }
            if (KvStore.getStore().decodeBool("goalVoice", false)) {
                SoundPlayer.getInstance().play(GOAL_SOUND_ID)
            }
        }
    }

    /**
     * Slides each new item in from a full root-view width to the left over 2000 ms, slowing down
     * with factor 1.8.
     */
    object PopAnimatorFactory : BaseAnimation {
        override fun animators(view: View): Array<Animator> {
            val translationX = ObjectAnimator.ofFloat(
                view,
                "translationX",
                -view.rootView.width.toFloat(),
                0f
            )
            translationX.duration = 2000
            translationX.interpolator = DecelerateInterpolator(1.8f)
            return arrayOf(translationX)
        }
    }

    /**
     * Runs only when isUpdate is "Y". If the WLAN-download setting is "1", the update is not
     * forced and the network is Wi-Fi, it checks for a local APK. Otherwise it shows the update
     * dialog, so a forced update on Wi-Fi still gets the dialog.
     */
    private fun checkAppUpdate() {
        launchAndCollect({ viewModel.upDateApp() }) {
            onSuccess {
                it?.let { info ->
                    val updata = KvStore.getStore().decodeString("wlandownloadapp", "0")
                    val netType = DeviceInfo.getNetworkType()
                    if (info.isUpdate == "Y") {
                        if (updata == "1" && info.isforceUpdate != "Y" && netType == NetworkUtils.NetworkType.NETWORK_WIFI.toString()) {
                            AppUpdater().checkLocalApk(this@MainActivity, info)
                        } else {
                            AppUpdater().showUpdateDialog(this@MainActivity, info)
                        }
                    }
                }
            }
        }
    }

    /**
     * With notifications off, the first call only records "Y" and the current time. Once 72 hours
     * have passed, it shows the dialog and sets "N". After that the dialog repeats each time more
     * than 360 hours have passed, and each showing resets the time. Turning notifications on
     * clears both keys, which restarts this cycle.
     */
    private fun checkNotificationPermission() {
        val isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        if (!isEnabled) {
            val isNotify = KvStore.getStore().decodeString("isNotify")
            if (isNotify.isNotNullOrEmpty()) {
                val isNotifyDate = KvStore.getStore().decodeString("isNotifyDate")
                if (isNotifyDate != null) {
                    // The absolute value makes the span count the same whichever direction
                    // TimeUtils measures it in.
                    val diff = abs(TimeUtils.getTimeSpanByNow(isNotifyDate, TimeConstants.HOUR))
                    if (isNotify == "Y") {
                        if (diff > 72) {
                            NoticeDialog.create(this).show()
                            KvStore.getStore().encode("isNotify", "N")
                            KvStore.getStore().encode("isNotifyDate", TimeUtils.getNowString())
                        }
                    } else {
                        if (diff > 6 * 60) {
                            NoticeDialog.create(this).show()
                            KvStore.getStore().encode("isNotifyDate", TimeUtils.getNowString())
                        }
                    }
                }
            } else {
                KvStore.getStore().encode("isNotify", "Y")
                KvStore.getStore().encode("isNotifyDate", TimeUtils.getNowString())
            }
        } else {
            KvStore.remove("isNotify")
            KvStore.remove("isNotifyDate")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the share SDK so its share or login callbacks get them.
        UMShareAPI.get(this@MainActivity).onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // A second press within 2000 ms of the first exits the app; a later press restarts the
        // window.
        if (System.currentTimeMillis() - lastBackPressTime <= 2 * 1000) {
            com.blankj.utilcode.util.AppUtils.exitApp()
        } else {
            lastBackPressTime = System.currentTimeMillis()
            ToastHelper.showShortToast("再按一次退出应用")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Sends the back key to onBackPressed and consumes it, so the default finish never
            // runs.
            onBackPressed()
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Unbinds, stops the pop thread and removes the floating view before super, so no event
        // reaches a destroyed activity.
        unbindService(serviceConnection)
        popThread?.interrupt()
        FloatPop.dismiss(this)
        super.onDestroy()
    }
}
