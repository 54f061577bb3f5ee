/*
 * Shows an expert's profile header from the view model above a WebView that loads the expert's
 * homepage, with pull-to-refresh and a follow toggle. init reads the user id, wires the views,
 * then starts the header request and the page load. The page load uses the token and expiry in
 * ScreenMatchStore, and fetches fresh login info first when that expiry has passed. A successful
 * follow change sets a flag that both back paths turn into RESULT_OK for the caller.
 */
package com.zendevo.commain.activity

import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import app.config.WebUrls
import app.store.ScreenMatchStore
import app.util.EventLogger
import app.util.ImageLoader
import app.util.ResHelper
import app.util.ToastHelper
import app.util.WebNavigator
import app.util.isNotNullOrEmpty
import app.util.launchAndCollect
import app.util.launchWithLoadingAndCollect
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.ExpertHomeInfo
import com.zendevo.architecture.view.SlidingConflictWebView
import com.zendevo.commain.R
import com.zendevo.commain.databinding.ActivityExperthomeBinding
import com.zendevo.commain.listener.AppBarStateChangeListener
import com.zendevo.commain.viewmodel.ExpertHomeViewModel
import com.zendevo.commain.viewmodel.FollowViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import statusbar.StatusBarUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 专家主页：加载专家主页H5，展示基础信息并处理关注。
 */
@Route(path = "/module_main/Expert")
class ExpertHomeActivity : BaseActivity<ActivityExperthomeBinding>() {
    private val viewModel: ExpertHomeViewModel by viewModels()
    private val followViewModel: FollowViewModel by viewModels()
    /**
     * Holds "token=…" and "expires=…" entries passed as cookies to WebNavigator.syncCookies;
     * refresh clears and refills it, while loadWebPage only appends.
     */
    private val tokenParams: ArrayList<String> by lazy { arrayListOf() }
    /**
     * Stays 0 when the "userId" extra is missing; it feeds both the header request and the
     * homepage URL.
     */
    private var userId: Int = 0
    private var expertHomeInfo: ExpertHomeInfo? = null
    private var shouldSetResult = false  // 标记是否需要设置返回结果
    /**
     * Set only by pull-to-refresh, so a header load from init does not reload the page a second
     * time.
     */
    private var refreshRequested = false
    private var webView: SlidingConflictWebView? = null
    private var refreshLayout: SmartRefreshLayout? = null

    // 初始化入口
    override fun init() {
        // 设置状态栏颜色匹配头部背景
        StatusBarUtils.setStatusBarColor(this, false, ResHelper.getColor(com.zendevo.architecture.R.color.mine_header_color))
        userId = intent?.getIntExtra("userId", 0) ?: 0

        // 点击事件
        binding.ibBack.setOnLazyClickListener { 
            if (shouldSetResult) {
                // The same result as the back-press path.
                setResult(android.app.Activity.RESULT_OK)
            }
            finish() 
        }
        binding.llHeaderBody.tvExperthomeFollow.setOnClickListener { onFollowClick(it) }

        // Kept as nullable fields so async callbacks and onDestroy go through the same references.
        webView = binding.webView
        refreshLayout = binding.refreshLayout

        setupAppBar()
        // The header request and the page load start side by side; neither waits for the other
        // here.
        loadExpertInfo()
        loadWebPage()
        refreshLayout?.setOnRefreshListener { onRefreshRequested(it) }
    }

    private fun onRefreshRequested(it: RefreshLayout) {
        refreshRequested = true
        loadExpertInfo()
    }

    /**
     * The title shows the fixed text in every state except collapsed, where it shows ownerName
     * from the last bound header, or nothing if none has arrived yet.
     */
    private fun setupAppBar() {
        val listener = AppBarStateChangeListener().apply {
            setOnStateChangeListener(object : AppBarStateChangeListener.OnStateChangeListener {
                override fun onExpanded() {
                    binding.tvTitle.text = "专家主页"
                }

                override fun onCollapsing() {
                    binding.tvTitle.text = "专家主页"
                }

                override fun onExpanding() {
                    binding.tvTitle.text = "专家主页"
                }

                override fun onCollapsed() {
                    binding.tvTitle.text = expertHomeInfo?.ownerName
                }

                override fun onIdle() {}
            })
        }
        binding.appBar.addOnOffsetChangedListener(listener)
    }

    // 加载专家头部信息
    private fun loadExpertInfo() {
        // Only the success branch is handled here.
        launchAndCollect({ viewModel.getExpertHome(userId) }) {
            onSuccess { data ->
                if (refreshRequested) {
                    refreshLayout?.finishRefresh()
                    loadWebPage()
                }

                bindExpertInfo(data)
            }
        }


    }

    /**
     * A null result leaves the header and the cached info as they were.
     */
    private fun bindExpertInfo(data: ExpertHomeInfo?) {
        if (data == null) return
        expertHomeInfo = data
        binding.llHeaderBody.llExpertInfo.visibility = View.VISIBLE
        data.ownerAvatar?.let {
            ImageLoader.instance.loadTransformedImage(
                binding.llHeaderBody.imgExperthomeLogo,
                it,
                R.mipmap.main_mine_header_icon

            )
        }
        binding.llHeaderBody.tvExperthomeName.text = data.ownerName
        (data.fansNum).let { binding.llHeaderBody.tvExperthomeFans.text = it.toString() }
        // The description view is only ever made visible here, never hidden again.
        if (data.userDesc.isNotNullOrEmpty()) {
            binding.llHeaderBody.tvExperthomeDesc.visibility = View.VISIBLE
            binding.llHeaderBody.tvExperthomeDesc.text = data.userDesc
        }
        // relation 1 means already followed; this selected state is what followAuthor inverts for
        // the next request.
        binding.llHeaderBody.tvExperthomeFollow.isSelected = data.relation == 1
    }

    // 刷新并初始化WebView登录态
    private fun refresh() {
        // Fetches new login info behind a loading indicator and saves it to the store, so later
        // page loads see the new expiry. It then rebuilds the cookie params and loads the
        // homepage. A null result yields the strings "token=null" and "expires=null".
        launchWithLoadingAndCollect({ viewModel.getLoginInfo() }) {
            onSuccess { loginInfo ->
                tokenParams.clear()
                tokenParams.add("token=${loginInfo?.accessToken}")
                tokenParams.add("expires=${loginInfo?.expires}")
                ScreenMatchStore.saveLoginInfo(loginInfo)
                WebNavigator.syncCookies(this@ExpertHomeActivity, WebUrls.buildHomepageUrl(userId.toString()), tokenParams)
                webView?.loadUrl(WebUrls.buildHomepageUrl(userId.toString()))
            }
        }

    }

    /**
     * Expiry is compared in seconds: with expires "100" and now at 105000 ms, 105 > 100, so
     * refresh runs instead of a direct load.
     */
    fun loadWebPage() {
        val token = ScreenMatchStore.accessToken
        val expires = ScreenMatchStore.tagExpires
        val currentTimeSeconds = TimeUtils.getNowMills() / 1000

        token?.let { tokenParams.add("token=$it") }
        expires?.let { tokenParams.add("expires=$it") }

        if (expires.isNotNullOrEmpty()) {
            // A non-numeric stored expiry makes toLong throw NumberFormatException.
            if (currentTimeSeconds > expires!!.toLong()) {
                refresh()
            } else {
                WebNavigator.syncCookies(
                    this@ExpertHomeActivity,
                    WebUrls.buildHomepageUrl(userId.toString()),
                    tokenParams
                )
                webView?.loadUrl(WebUrls.buildHomepageUrl(userId.toString()))
            }
        } else {
            // With no stored expiry, the page loads with whatever token entries are present,
            // possibly none.
            WebNavigator.syncCookies(
                this@ExpertHomeActivity,
                WebUrls.buildHomepageUrl(userId.toString()),
                tokenParams
            )
            webView?.loadUrl(WebUrls.buildHomepageUrl(userId.toString()))
        }
    }

    // 关注或取消关注
    private fun onFollowClick(view: View) {
        EventLogger.trackSingleValue("expertHome", "关注专家")
        followAuthor(view)
    }

    // 执行关注/取消关注逻辑
    private fun followAuthor(v: View) {
        // Asks for the opposite of the current button state; the button flips only on success, so
        // a failed call leaves it unchanged.
        launchWithLoadingAndCollect(
            { followViewModel.updateFollowUser(userId, !v.isSelected) }
        ) {
            onSuccessEmpty {
                // 标记需要设置返回结果
                shouldSetResult = true
                v.isSelected = !v.isSelected
                val msg = if (v.isSelected) "关注成功" else "取消关注"
                // Keeps the cached header in step with the button.
                expertHomeInfo?.relation = if (v.isSelected) 1 else 0
                ToastHelper.showShortToast(msg)
            }
        }
    }

    // 处理返回键事件，确保在返回前设置结果
    override fun onBackPressed() {
        if (shouldSetResult) {
            setResult(android.app.Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    // 退出页面时释放 WebView
    override fun onDestroy() {
        webView?.let {
            // The WebView is detached from its parent before being stopped and destroyed; the cast
            // requires that parent to be a ViewGroup.
            val parent = it.parent as ViewGroup
            parent.removeView(it)
            it.stopLoading()
            it.settings.javaScriptEnabled = false
            it.clearHistory()
            it.clearView()
            it.removeAllViews()
            it.destroy()
        }
        super.onDestroy()
    }



}
