/*
 * Reads a match id, a sport id, an IndexYaInfo and a status from the fragment arguments, then on
 * lazy load builds two child pages in a ViewPager tied to a tab strip. newInstance packs the
 * values into a Bundle under fixed keys, and initView copies them back into fields. setupTabs
 * passes whatever those fields hold at that moment to the child fragments, so the fields must
 * already be filled from the arguments. Swiping a page moves the tab highlight, and picking a tab
 * moves the pager and logs an event for that tab.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.util.EventLogger
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.IndexYaInfo
import com.zendevo.commain.adapter.MatchTabAdapter
import com.zendevo.commain.databinding.FragmentYadetailsBinding
import com.zendevo.architecture.entity.TabEntity

/**
 * 亚指详情fragment
 */
class YaDetailsFragment : BaseFragment<FragmentYadetailsBinding>() {
    var matchId:String?=null
    var sportId:Int=0
    var indexInfo:IndexYaInfo?=null
    var status:Int=0

    var tabAdapter: MatchTabAdapter? = null
    private var tabEntities = ArrayList<CustomTabEntity>()
    private val fragments = arrayListOf<Fragment>()

    companion object {
        // The keys written here must match the ones initView reads; renaming only one side leaves
        // the field null or zero.
        fun newInstance(matchId: String?, sportId: Int, index: IndexYaInfo?,status:Int): YaDetailsFragment {
            val fragment = YaDetailsFragment()
            val bundle = Bundle()
            bundle.putString("matchId",matchId)
            bundle.putInt("sportId",sportId)
            bundle.putSerializable("index",index)
            bundle.putInt("status",status)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        arguments?.run {
            matchId = getString("matchId")
            sportId = getInt("sportId")
            // A missing "index" entry casts to null here rather than throwing, because the target
            // type is nullable.
            indexInfo = getSerializable("index") as IndexYaInfo?
            status = getInt("status")
        }
    }

    override fun lazyLoad() {
        // The tabs are built each time lazyLoad runs, and setupTabs clears its lists first so the
        // pages are not added twice.
        setupTabs()
        super.lazyLoad()
    }

    /**
     * 初始化tabAdapter
     */
    private fun setupTabs() {
        // Clearing both lists keeps tab i and page i at the same index, which both listeners below
        // rely on when they copy a position across.
        tabEntities.clear()
        fragments.clear()
        tabEntities.add(TabEntity("指数变化"))
        tabEntities.add(TabEntity("历史同赔"))
        fragments.add(YaChangFragment.create(matchId, sportId, indexInfo,status))
        // The second page gets only the company id from indexInfo, which is null when indexInfo is
        // null, and a fixed 2 in place of status.
        fragments.add(DiskFragment.newInstance(matchId, sportId, indexInfo?.companyId,2))
        tabAdapter = MatchTabAdapter(childFragmentManager, fragments)
        binding?.viewPager?.adapter = tabAdapter

        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Keeps the highlighted tab in step with a swipe; the tab strip does not follow
                // the pager on its own.
                binding?.tabLayout?.currentTab = position

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding?.tabLayout?.setTabData(tabEntities)
        binding?.tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Positions 0 and 1 follow the order in which the tabs and fragments were added,
                // and any other position logs nothing.
                binding?.viewPager?.currentItem=position
                when(position){
                    0 -> EventLogger.trackSingleValue("oddsDetail","切换指数变化")
                    1 -> EventLogger.trackSingleValue("oddsDetail","切换历史同赔")
                }
            }

            override fun onTabReselect(position: Int) {
                binding?.viewPager?.currentItem=position
                when(position){
                    0 -> EventLogger.trackSingleValue("oddsDetail","切换指数变化")
                    1 -> EventLogger.trackSingleValue("oddsDetail","切换历史同赔")
                }
            }
        })
    }



}
