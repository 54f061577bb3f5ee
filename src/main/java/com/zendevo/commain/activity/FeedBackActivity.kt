/*
 * Shows a paged list of the user's feedback questions, with pull-to-refresh and load-more, and
 * opens the question-asking screen from a button. Results from
 * QuestionViewModel.fetchQuestions(page) arrive through launchAndCollect and go into one mutable
 * list that FeedBackAdapter also holds. The page counter and that list are shared state: a refresh
 * resets the page to 1 and replaces the rows, while load-more advances the page and appends. A
 * failed load-more rolls the page back, and every onResume reloads from page 1.
 */
package com.zendevo.commain.activity

import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.launchAndCollect
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.QuestionInfo
import com.zendevo.commain.R
import com.zendevo.commain.adapter.FeedBackAdapter
import com.zendevo.commain.databinding.ActivityFeedbackBinding
import com.zendevo.commain.viewmodel.QuestionViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

@Route(path = "/module_main/FeedBack")
class FeedBackActivity : BaseActivity<ActivityFeedbackBinding>() {
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: FeedBackAdapter? = null
    private val viewModel: QuestionViewModel by viewModels()
    private var page = 1
    /**
     * The adapter is given this same instance, so it is changed in place and needs
     * notifyDataSetChanged after each change.
     */
    private val questionList by lazy { mutableListOf<QuestionInfo>() }

    override fun init() {
        binding.toolbar.apply {
            titleText.text = "问题反馈"
            backButton.setOnLazyClickListener { finish() }
        }

        binding.askButton.setOnLazyClickListener {
            ARouter.getInstance().build("/module_main/Question").navigation()
        }

        refreshLayout = binding.refreshLayout
        recyclerView = binding.recyclerView
        adapter = FeedBackAdapter(questionList)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter
        refreshLayout?.apply {
            setOnRefreshListener { onRefresh(it) }
            setOnLoadMoreListener { onLoadMore(it) }
        }
    }

    /**
     * Reloading here lets entries added on the question screen appear on return.
     */
    override fun onResume() {
        page = 1
        loadQuestions(REFRESH)
        super.onResume()
    }

    private fun createEmptyView() =
        layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false)
            .apply {
                findViewById<TextView>(R.id.tv_emptview_msg)
                    .text = "您暂无问题反馈记录，点击下方去提问按钮进入提问页面。"
            }

    private fun onRefresh(it: RefreshLayout) {
        page = 1
        loadQuestions(REFRESH)
    }

    private fun onLoadMore(it: RefreshLayout) {
        // Incremented before the fetch so the next page is requested; from page 2 it asks for 3,
        // and an error brings it back to 2.
        page++
        loadQuestions(LOAD_MORE)
    }

    private fun loadQuestions(state: Int) {
        launchAndCollect({ viewModel.fetchQuestions(page) }) {
            // Stops the indicator matching the state, outside the outcome callbacks, so it is not
            // tied to one outcome.
            when (state) {
                REFRESH ->
                    refreshLayout?.finishRefresh()
                LOAD_MORE ->
                    refreshLayout?.finishLoadMore()
            }
            onSuccess {
                if (it != null) {
                    // Only a refresh drops old rows; load-more keeps them and appends.
                    if (state == REFRESH) {
                        questionList.clear()
                    }
                    questionList.addAll(it)
                    adapter?.notifyDataSetChanged()
                }
            }
            onEmpty {
                adapter?.setEmptyView(createEmptyView())
            }
            onError { _, _ ->
                if (state == LOAD_MORE) page--
                adapter?.setEmptyView(createEmptyView())
            }
            onException {
                if (state == LOAD_MORE) page--
                adapter?.setEmptyView(createEmptyView())
            }
        }
    }

    companion object {
        private const val REFRESH = 0
        private const val LOAD_MORE = 1
    }
}
