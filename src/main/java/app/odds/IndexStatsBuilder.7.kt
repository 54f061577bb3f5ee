package app.odds

import android.app.Activity
import app.util.KvStore
import com.blankj.utilcode.util.GsonUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.google.gson.reflect.TypeToken
import com.zendevo.architecture.entity.TabChannel
import com.zendevo.architecture.entity.TabEntity
import com.zendevo.commain.R

object IndexStatsBuilder {

    @JvmField
    val matchTabs: ArrayList<CustomTabEntity> = ArrayList()

    @JvmField
    val secondaryTabs: ArrayList<CustomTabEntity> = ArrayList()

    /**
     * The subclass keeps the generic List<TabChannel> type for Gson, which erasure would otherwise
     * lose.
     */
    class TabChannelListType : TypeToken<List<TabChannel>>()

    //按type读取缓存的频道集合(JSON)
    fun loadChannels(type: String): List<TabChannel>? {
        val strs = KvStore.kv.decodeString(type)
        // A missing or blank cache entry counts as no channels.
        if (null == strs || strs.isBlank()) {
            return null
        }
        return GsonUtils.fromJson<List<TabChannel>>(strs, TabChannelListType().type)
    }

    fun createTabEntities(context: Activity): ArrayList<CustomTabEntity> {
        // The list is a shared singleton, so it is cleared first; calling this twice would
        // otherwise duplicate the four tabs.
        matchTabs.clear()
        matchTabs.add(
                TabEntity(
                        context.resources.getString(R.string.main_homepage_home),
                        R.mipmap.main_tabs_home_select,
                        R.mipmap.main_tabs_home_normal
                )
        )

        matchTabs.add(
                TabEntity(
                        context.resources.getString(R.string.main_homepage_match),
                        R.mipmap.main_tabs_match_select,
                        R.mipmap.main_tabs_match_normal
                )
        )


        matchTabs.add(
                TabEntity(
                        context.resources.getString(R.string.main_homepage_data),
                        R.mipmap.main_tabs_data_select,
                        R.mipmap.main_tabs_data_normal
                )
        )
        matchTabs.add(
                TabEntity(
                        context.resources.getString(R.string.main_homepage_mine),
                        R.mipmap.main_tabs_mine_select,
                        R.mipmap.main_tabs_mine_normal
                )
        )

        // Returns the shared list itself, so a later call rebuilds what earlier callers hold.
        return matchTabs
    }

    //返回值可能为null
    fun joinChannelIds(type: String): String? {
        val channels = loadChannels(type) ?: return null
        val buffer = StringBuffer()
        // Joins ids with commas and no trailing comma, e.g. ids 3, 7, 9 give "3,7,9"; an empty
        // cached list gives "".
        channels.forEachIndexed { index, obj ->
            if (index == channels.size - 1) {
                buffer.append(obj.id)
            } else {
                buffer.append(obj.id + ",")
            }
        }
        return buffer.toString()
    }
}
