/*
 * Shows one vertical tab per bookmaker for a match and bet type, each paging to a
 * BallDetailFragment. init reads the match, sport, bet type, position, title and a JSON list of
 * IndexOuInfo from the intent, sets the toolbar title by bet type, then calls setupTabs. setupTabs
 * depends on the parsed list, and a null or empty list yields an adapter with no pages.
 */
package com.zendevo.commain.activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.IndexOuInfo
import com.zendevo.commain.adapter.PlayerPageAdapter
import com.zendevo.commain.databinding.ActivityBalldeatilsBinding
import com.zendevo.commain.fragment.BallDetailFragment
import com.zendevo.commain.viewmodel.IndexViewModel
import q.rorbin.verticaltablayout.VerticalTabLayout
import q.rorbin.verticaltablayout.widget.TabView
import com.google.gson.reflect.TypeToken

@Route(path = "/module_main/BallDetails")
class BallDeatilsActivity : BaseActivity<ActivityBalldeatilsBinding>() {
    private val viewModel: IndexViewModel by viewModels()
    private var matchId: String? = null
    private var sportId: Int = 0
    private var betType: Int = 0 //0(让球), 1(大小球)
    private var position: Int = 0
    private var data: String? = null
    private var title: String? = null
    private var indexOuList: List<IndexOuInfo>? = null

    private var adapter: PlayerPageAdapter? = null

    override fun init() {
        intent?.let {
            betType = it.getIntExtra("type", 0)
            matchId = it.getStringExtra("matchId")
            sportId = it.getIntExtra("sportId", 0)
            position = it.getIntExtra("position", 0)
            data = it.getStringExtra("data")
            title = it.getStringExtra("title")
            // IndexOuListType supplies the full generic type to the parser; the result is cast to
            // a nullable list, which setupTabs tolerates.
            indexOuList =
                GsonUtils.fromJson(data, IndexOuListType().type) as List<IndexOuInfo>?
        }

        binding.toolbar.run {
            if (betType == 0) {
                titleText.text = title + " " + "让球"
            } else {
                titleText.text = title + " " + "大小球"
            }
            backButton.setOnLazyClickListener { finish() }
        }
        //初始化tab viewPager
        setupTabs()
    }

    /**
     * Subclassing TypeToken keeps List<IndexOuInfo> available at runtime, which erasure would
     * otherwise drop.
     */
    class IndexOuListType : TypeToken<List<IndexOuInfo>>()

    private fun setupTabs() {
        val titles = ArrayList<String>()

        val fragments = ArrayList<Fragment>()
        indexOuList?.run {
            this.forEach {
                // 没有公司id的数据跳过
                it.companyId?.toInt() ?: return@forEach
                // A title and a fragment are added together only when companyName is present, so
                // titles[i] always labels fragments[i].
                it.companyName?.let { companyName ->
                    if (betType == 0) {
                        // For betType 0 a non-null boundary follows two spaces, e.g. A and 0.5
                        // give A  0.5.
                        if (it.boundary != null) {
                            titles.add("$companyName  ${it.boundary}")
                        } else {
                            titles.add(companyName)
                        }

                    } else {
                        titles.add(companyName)
                    }
                    fragments.add(
                        BallDetailFragment.newInstance(
                            matchId,
                            sportId,
                            betType,
                            it
                        )
                    )
                }
            }
        }
        adapter =
            PlayerPageAdapter(
                supportFragmentManager,
                fragments,
                titles
            )
        //绑定适配器
        binding.viewPager.adapter = adapter

        //将tab与viewPager绑定
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        /**
         * Up to 20 pages on either side stay alive, so switching tabs among that many keeps
         * fragments.
         */
        binding.viewPager.offscreenPageLimit = 20
        /**
         * The intent position is shifted down by three; position 5 selects tab index 2.
         */
        binding.tabLayout.setTabSelected(position - 3)

        binding.tabLayout.addOnTabSelectedListener(object : VerticalTabLayout.OnTabSelectedListener {
            override fun onTabSelected(view: TabView?, position: Int) {
            }

            override fun onTabReselected(view: TabView?, position: Int) {
            }

        })
    }
}
