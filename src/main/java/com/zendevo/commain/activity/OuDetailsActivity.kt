/*
 * Shows one page per company entry passed in as JSON, in a ViewPager whose pages are listed in a
 * vertical tab column. init must run first: it reads the intent extras into the fields, which
 * setupPages then uses to build the fragments, the adapter and the tabs. Each page is an
 * OuDetailsFragment that receives the shared matchId, sportId and status along with its own entry.
 */
package com.zendevo.commain.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.IndexOuInfo
import com.zendevo.commain.adapter.PlayerPageAdapter
import com.zendevo.commain.databinding.ActivityOudetailsBinding
import com.zendevo.commain.fragment.OuDetailsFragment
import q.rorbin.verticaltablayout.VerticalTabLayout
import q.rorbin.verticaltablayout.widget.TabView

@Route(path = "/module_main/OuDetails")
class OuDetailsActivity : BaseActivity<ActivityOudetailsBinding>() {

    var pagerAdapter : PlayerPageAdapter?=null
     var matchId:String?=null
     var sportId:Int=0
     var position: Int=0
     var dataJson:String?=null
    var ouInfoList: List<IndexOuInfo>? = null
    var status:Int=0
    private var title: String? = null



    override fun init() {


        intent?.apply {
            matchId = getStringExtra("matchId")
            sportId = getIntExtra("sportId", 0)
            position = getIntExtra("position", 0)
            dataJson = getStringExtra("data")
            status = getIntExtra("status", 0)
            title = getStringExtra("title")

             // The "data" extra is parsed as a JSON array into a list of IndexOuInfo, and
             // setupPages iterates this list, so it must be filled before that call.
             ouInfoList = GsonUtils.fromJson<List<IndexOuInfo>>(dataJson, object: TypeToken<List<IndexOuInfo>>() {}.type)

        }

        binding.toolbar.titleText.text = "$title 欧指"

        binding.toolbar.backButton.setOnLazyClickListener {
            finish()
        }


        setupPages()
    }

    fun setupPages()
    {

        // 1. Build titles + fragments
        val titles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()

        // An entry whose companyId or companyName is null is skipped before either list grows, so
        // titles and fragments stay the same length and index i of one matches index i of the
        // other.
        ouInfoList?.forEach { item ->
            val id = item.companyId?.toInt() ?: return@forEach
            val name = item.companyName ?: return@forEach
            titles.add(name)

            fragments.add(OuDetailsFragment.newInstance(matchId, sportId, item,status))
        }

        // 2. Create Adapter
        pagerAdapter = PlayerPageAdapter(
            supportFragmentManager,
            fragments,
            titles
        )

        // 3. Bind to ViewPager
        binding.viewPager.adapter = pagerAdapter

        // 4. Connect tabs
        binding.verticalTabLayout.setupWithViewPager(binding.viewPager)

        //预设缓存数量
        binding.viewPager.offscreenPageLimit=20


        // The tab selected at start is the passed position minus three, so for example position 5
        // opens tab 2.
        binding.verticalTabLayout.setTabSelected(position-3)


        binding.verticalTabLayout.addOnTabSelectedListener(object : VerticalTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabView?, index: Int) {}

            override fun onTabReselected(tab: TabView?, index: Int) {}
        })

    }

}
