/*
 * Loads a promotion ranking for one season. initView reads the season id and SeasonInfo from the
 * arguments and keeps the RecyclerView. lazyLoad asks the activity-scoped MatchDataViewModel for
 * the rank list by league id and season id, then hands the request to RankCollectorLauncher, which
 * logs each rank entry as JSON when the request succeeds.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.util.launchAndCollect
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.RankInfo
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.commain.databinding.FragmentPromotionBinding
import com.zendevo.commain.viewmodel.MatchDataViewModel
import request.RequestScope

class PromotionFragment : BaseFragment<FragmentPromotionBinding>() {

	/**
	 * Bundle.getInt yields 0 when the "id" argument is absent.
	 */
	private var seasonId: Int = 0
	private var seasonInfo: SeasonInfo? = null
	/**
	 * activityViewModels shares one ViewModel instance with the host activity and its other
	 * fragments.
	 */
	private val viewModel: MatchDataViewModel by activityViewModels()
	private var recyclerView: RecyclerView? = null

	companion object {
		fun newInstance(id: Int, seasonInfo: SeasonInfo) = PromotionFragment().apply {
			arguments = Bundle().apply {
				putInt("id", id)
				putSerializable("seasonInfo", seasonInfo)
			}
		}
	}
	override fun initView() {
		arguments?.let { args ->
			seasonId = args.getInt("id")
			seasonInfo = args.getSerializable("seasonInfo") as SeasonInfo?
		}
		recyclerView = binding?.recyclerPrommotion
	}

	object RankCollectorLauncher {

		/**
		 * The private collector is exposed as a function value so that lazyLoad can pass it to
		 * launchAndCollect.
		 */
		val instance: (RequestScope<RankInfo>) -> Unit = ::collectRankInfo

		private fun collectRankInfo(requestScope: RequestScope<RankInfo>) {
			// Only the success case gets a handler here.
			requestScope.onSuccess {rankInfo ->
				RankLogger.logRankList(rankInfo)
			}
		}

		private object RankLogger {
			fun logRankList(rankInfo: RankInfo?) {
				// A null rankInfo or list logs nothing; otherwise each entry is serialized with
				// Gson.
				rankInfo?.list?.forEach {
					LogUtils.i("LLLLCCCCCCC","it->${GsonUtils.toJson(it)}")
				}
			}
		}
	}


	override fun lazyLoad() {
		// A null SeasonInfo or leagueId passes null as the league id.
		launchAndCollect(
			{ viewModel.fetchRankList(seasonInfo?.leagueId?.toInt(), seasonId) },
			RankCollectorLauncher.instance
		)
		super.lazyLoad()
	}
}
