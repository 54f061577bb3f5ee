/*
 * Shows a detail screen with one pager page per IndexYaInfo entry and a vertical tab strip naming
 * each page. init reads the launch extras, parses the "data" JSON into yaInfos and sets up the
 * toolbar. Only then does it call setupPages, which depends on yaInfos and the other extras being
 * filled in. setupPages builds title and fragment lists that line up by index, hands them to
 * PlayerPageAdapter, binds the tabs to the pager and picks the starting tab from position.
 */
package com.zendevo.commain.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.IndexYaInfo
import com.zendevo.commain.adapter.PlayerPageAdapter
import com.zendevo.commain.databinding.ActivityYadetailsBinding
import com.zendevo.commain.fragment.YaDetailsFragment
import q.rorbin.verticaltablayout.VerticalTabLayout
import q.rorbin.verticaltablayout.widget.TabView

/**
 * 百家亚盘_亚指详情页
 */
@Route(path = "/module_main/YaDetails")
class YaDetailsActivity : BaseActivity<ActivityYadetailsBinding>() {
    private var matchId: String? = null
    private var sportId = 0
    private var position = 0
    private var status = 0
    private var dataJson: String? = null
    private var yaInfos: List<IndexYaInfo>? = null
    private var title: String? = null

    private var adapter: PlayerPageAdapter? = null

    override fun init() {
        val intent = intent
        if (intent != null) {
            matchId = intent.getStringExtra("matchId")
            sportId = intent.getIntExtra("sportId", 0)
            position = intent.getIntExtra("position", 0)
            status = intent.getIntExtra("status", 0)
            dataJson = intent.getStringExtra("data")
            title = intent.getStringExtra("title")
            // The anonymous TypeToken subclass keeps the List<IndexYaInfo> element type at
            // runtime, so Gson builds IndexYaInfo objects instead of generic maps.
            yaInfos = GsonUtils.fromJson<List<IndexYaInfo>>(dataJson, object : TypeToken<List<IndexYaInfo>>() {}.type)
        }
        binding.toolbarYadetails.apply {
            titleText.text = "$title 亚指"
            backButton.setOnLazyClickListener {
                finish()
            }
        }
        setupPages()
    }

    private fun setupPages() {
        val titles: ArrayList<String> = ArrayList<String>()
        val fragments: ArrayList<Fragment> = ArrayList<Fragment>()
        yaInfos?.forEach {
            // An entry with a null companyId or companyName is skipped before anything is added,
            // so the title and fragment lists stay the same length and tab i always names page i.
            val companyId = it.companyId ?: return@forEach
            companyId.toInt()
            val companyName = it.companyName ?: return@forEach
            titles.add(companyName)
            fragments.add(YaDetailsFragment.newInstance(matchId, sportId, it, status))
        }
        adapter = PlayerPageAdapter(supportFragmentManager, fragments, titles)
        binding.apply {
            vpYadetails.adapter = adapter
            tablayoutYadetails.setupWithViewPager(vpYadetails)
            // Keeps up to 20 pages on each side of the current one alive, so switching among that
            // many company tabs does not rebuild their fragments.
            vpYadetails.offscreenPageLimit = 20
            // The tab index is position minus 3; for example, position 5 selects tab 2.
            tablayoutYadetails.setTabSelected(position - 3)

            //注册空的选中监听
            tablayoutYadetails.addOnTabSelectedListener(object : VerticalTabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabView?, position: Int) {
                }

                override fun onTabReselected(tab: TabView?, position: Int) {
                }
            })
        }
    }
}
