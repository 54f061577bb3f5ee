package com.zendevo.commain.fragment

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendevo.architecture.entity.DatePositionInfo
import com.zendevo.architecture.entity.MatchInfo
import com.zendevo.architecture.entity.MatchInfoSection
import java.util.TreeMap
import k4.RequestScope
import app.dialog.HotScreenDialog
import app.dialog.ScreenDialog
import app.util.EventLogger
import app.util.ToastHelper
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class MacthTabFragment {

    class EmptyViewAction(
        private val fragment: MacthTabFragment,
        private val type: Int
    ) : Function0<Unit> {
        override fun invoke() {
            fragment.showEmptyView(type, 1)
        }
    }

    class ErrorHandler(
        private val fragment: MacthTabFragment,
        private val type: Int
    ) : Function1<Throwable, Unit> {
        override fun invoke(error: Throwable) {
            fragment.loadData(type)
        }
    }

    class EmptySectionListProvider :
        Function0<ArrayList<MatchInfoSection>> {
        override fun invoke(): ArrayList<MatchInfoSection> = arrayListOf()
    }

    class EmptyDateListProvider : Function0<List<DatePositionInfo>> {
        override fun invoke(): List<DatePositionInfo> = arrayListOf()
    }

    class EmptyDateListProvider2 : Function0<List<DatePositionInfo>> {
        override fun invoke(): List<DatePositionInfo> = arrayListOf()
    }

    /**
     * Resolved through requireActivity, so the ViewModel is scoped to the host activity and shared
     * with its other fragments. This throws if the fragment is not attached.
     */
    class ActivityStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
    }

    class ActivityFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
    }

    class ActivityStoreProvider2(private val fragment: Fragment) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
    }

    class ActivityFactoryProvider2(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
    }
    class StateCollector(
        private val type: Int,
        private val fragment: MacthTabFragment
    ) : Function1<RequestScope<TreeMap<String, List<MatchInfo>>>, Unit> {
        /**
         * Type 0 stops the loading animation, while types 1 and 2 call G() or g() on
         * refreshLayout. The result handlers are registered afterwards.
         */
        override fun invoke(scope: RequestScope<TreeMap<String, List<MatchInfo>>>) {
            when (type) {
                0 -> {
                    fragment.animationSet?.cancel()
                    fragment.binding?.loadingIcon?.clearAnimation()
                }
                1 -> fragment.binding?.refreshLayout?.finishRefresh()
                2 -> fragment.binding?.refreshLayout?.finishLoadMore()
            }
            scope.onSuccess(MatchListUpdater(fragment, type))
            // Empty, failed and error results all call loadData again with the same type.
            scope.onEmpty(ReloadAction(fragment, type))
            scope.onFailed(RetryHandler(fragment, type))
            scope.onError(ErrorHandler(fragment, type))
            // onComplete always shows the empty view for this type, with 1 as the second argument.
            scope.onComplete(EmptyViewAction(fragment, type))
        }
    }

    class MatchListUpdater(
        private val fragment: MacthTabFragment,
        private val type: Int
    ) : Function1<TreeMap<String, List<MatchInfo>>?, Unit> {
        /**
         * Type 0 replaces the list, type 1 prepends and type 2 appends. A null or empty map still
         * clears allSections and dateTabPositions, and still refreshes the list.
         */
        override fun invoke(map: TreeMap<String, List<MatchInfo>>?) {
            if (map.isNullOrEmpty()) {
                fragment.updateFooterState(type)
            }
            // Only a type 0 load wipes the existing sections and date positions, so types 1 and 2
            // keep what was already loaded.
            if (type == 0) {
                fragment.sourceMatches?.clear()
                fragment.datePositions.clear()
            }
            fragment.allSections.clear()
            fragment.dateTabPositions.clear()
            // TreeMap iterates in ascending key order, so date headers come out sorted by their
            // date string. For example, {"d1": [a, b]} with type 1 gives allSections [header d1,
            // a, b] and dateTabPositions [(d1, 2)].
            map?.forEach { (date, matches) ->
                if (type == 1) {
                    fragment.dateTabPositions.add(DatePositionInfo(date, matches.size))
                    fragment.allSections.add(MatchInfoSection(true, date))
                    matches.forEach { match ->
                        match.matchDate = date
                        fragment.allSections.add(MatchInfoSection(match))
                    }
                } else {
                    fragment.datePositions.add(DatePositionInfo(date, matches.size))
                    fragment.sourceMatches?.add(MatchInfoSection(true, date))
                    matches.forEach { match ->
                        match.matchDate = date
                        fragment.sourceMatches?.add(MatchInfoSection(match))
                    }
                }
            }
            // Sections loaded for type 1 go in front of the existing ones
            if (fragment.allSections.size > 0) fragment.sourceMatches?.addAll(0, fragment.allSections)
            // Keeps datePositions aligned with sourceMatches, which receives the type 1 headers at
            // index 0 just above.
            if (fragment.dateTabPositions.size > 0) fragment.datePositions.addAll(0, fragment.dateTabPositions)
            fragment.refreshList(type)
            fragment.updateBottomTip()
        }
    }

    class ReloadAction(
        private val fragment: MacthTabFragment,
        private val type: Int
    ) : Function0<Unit> {
        override fun invoke() {
            fragment.loadData(type)
        }
    }

    class RetryHandler(
        private val fragment: MacthTabFragment,
        private val type: Int
    ) : Function2<Int?, String?, Unit> {
        override fun invoke(code: Int?, message: String?) {
            fragment.loadData(type)
        }
    }

    class ScreenSubmitCallback(
        private val fragment: MacthTabFragment
    ) : ScreenDialog.SubmitCallback {
        /**
         * Re-renders with type 0 after the filter is submitted, then updates the bottom tip.
         */
        override fun onSubmit() {
            fragment.refreshList(0)
            fragment.updateBottomTip()
        }
    }

    class SettingClickHandler : Function1<ImageView, Unit> {
        override fun invoke(view: ImageView) {
            EventLogger.logEvent("matchList", "前往比赛设置")
            ARouter.getInstance().build("/module_main/MatchSetting").navigation()
        }
    }

    class FollowClickAction(
        private val fragment: MacthTabFragment,
        private val position: Int,
        private val adapter: BaseQuickAdapter<*, *>,
        private val view: View,
        private val section: MatchInfoSection
    ) : Function0<Unit> {
        override fun invoke() {
            val focusItem: MatchInfoSection?
            if (fragment.tabId == 100001) {
                // Both neighbours are read before any removal, because removing at position shifts
                // the later items down by one.
                val item = fragment.mAdapter.getItem(position - 1)
                focusItem = if (adapter.data.size > position + 1) {
                    fragment.mAdapter.getItem(position + 1)
                } else {
                    null
                }
                adapter.O0(position)
                fragment.sourceMatches?.removeAt(position)
                // Also drop the date header when no match is left under it
                if (focusItem == null) {
                    if (item.isHeader) {
                        adapter.O0(position - 1)
                        fragment.sourceMatches?.removeAt(position - 1)
                    }
                } else if (item.isHeader && focusItem.isHeader) {
                    adapter.O0(position - 1)
                    fragment.sourceMatches?.removeAt(position - 1)
                }
                fragment.updateHeaderVisibility()
            }
            // The new selection state decides the follow flag ("Y"/"N"), the toast and the value
            // passed to postFollow.
            view.isSelected = !view.isSelected
            val focusMessage: String
            if (view.isSelected) {
                section.matchInfos?.follow = "Y"
                focusMessage = "关注成功"
            } else {
                section.matchInfos?.follow = "N"
                focusMessage = "取消关注"
            }
            ToastHelper.show(focusMessage)
            fragment.postFollow(view.isSelected, section.matchInfos?.matchId)
        }
    }

    class MatchUpdateListener(
        private val fragment: MacthTabFragment
    ) : Function1<HashMap<String, MatchInfo>?, Unit> {
        override fun invoke(map: HashMap<String, MatchInfo>?) {
            if (map != null) {
                // sourceMatches is updated in place without a redraw. Only a match found in
                // displayedSections marks the adapter for a refresh.
                map.forEach { (matchId, updatedMatch) ->
                    fragment.sourceMatches?.forEach { item ->
                        if (!item.isHeader && matchId == item.matchInfos?.matchId) {
                            item.matchInfos?.updata(updatedMatch)
                        }
                    }
                    fragment.displayedSections.forEach { item ->
                        if (!item.isHeader && matchId == item.matchInfos?.matchId) {
                            item.matchInfos?.updata(updatedMatch)
                            fragment.refreshPending = true
                        }
                    }
                }
            }
            // The full adapter refresh runs at most once per update map. refreshPending is then
            // reset for the next call.
            if (fragment.refreshPending) {
                fragment.mAdapter.notifyDataSetChanged()
                fragment.refreshPending = false
            }
        }
    }

    class HotScreenSubmitCallback(
        private val fragment: MacthTabFragment
    ) : HotScreenDialog.SubmitCallback {
        /**
         * Same handling as the regular screen dialog: refreshList(0) followed by updateBottomTip.
         */
        override fun onSubmit() {
            fragment.refreshList(0)
            fragment.updateBottomTip()
        }
    }
}
