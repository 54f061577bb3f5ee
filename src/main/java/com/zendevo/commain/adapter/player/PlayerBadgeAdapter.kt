/*
 * Binds one badge per item: its name, and an icon picked from a fixed table of keys in which each
 * key maps to the drawable ending in that same key.
 */
package com.zendevo.commain.adapter.player

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PlayRat
import com.zendevo.commain.R

/**
 * Player badges: the icon named by logo (icon_player_badge_<logo>, the default icon for an
 * unknown one) over the badge name.
 */
class PlayerBadgeAdapter(data: MutableList<PlayRat>?) :
    BaseQuickAdapter<PlayRat, BaseViewHolder>(R.layout.item_playerdetails_badge_layout, data) {

    override fun convert(holder: BaseViewHolder, item: PlayRat) {
        holder.setText(R.id.tv_badge_desc, item.name)
        // The resource id is set directly, so there is no loading step and the icon is replaced on
        // every bind.
        holder.getView<ImageView>(R.id.img_badge_logo).setImageResource(badgeIcon(item.logo))
    }

    /**
     * Matching is exact and case-sensitive on the whole string. A null key, an unknown key, or a
     * known key in another case all get the default icon. Adding a badge needs both a drawable
     * named with the key and a branch here, because a drawable alone is never picked up.
     */
    private fun badgeIcon(key: String?): Int = when (key) {
        "bllc" -> R.drawable.icon_player_badge_bllc
        "brjh" -> R.drawable.icon_player_badge_brjh
        "cq" -> R.drawable.icon_player_badge_cq
        "czwx" -> R.drawable.icon_player_badge_czwx
        "dghs" -> R.drawable.icon_player_badge_dghs
        "djzg" -> R.drawable.icon_player_badge_djzg
        "ds" -> R.drawable.icon_player_badge_ds
        "fjxf" -> R.drawable.icon_player_badge_fjxf
        "gfkp" -> R.drawable.icon_player_badge_gfkp
        "gkhz" -> R.drawable.icon_player_badge_gkhz
        "gqtb" -> R.drawable.icon_player_badge_gqtb
        "grrm" -> R.drawable.icon_player_badge_grrm
        "gs" -> R.drawable.icon_player_badge_gs
        "jsz" -> R.drawable.icon_player_badge_jsz
        "jzds" -> R.drawable.icon_player_badge_jzds
        "jzzd" -> R.drawable.icon_player_badge_jzzd
        "nqcj" -> R.drawable.icon_player_badge_nqcj
        "qnbw" -> R.drawable.icon_player_badge_qnbw
        "room" -> R.drawable.icon_player_badge_room
        "ryxs" -> R.drawable.icon_player_badge_ryxs
        "smcg" -> R.drawable.icon_player_badge_smcg
        "sthw" -> R.drawable.icon_player_badge_sthw
        "thyl" -> R.drawable.icon_player_badge_thyl
        "tztk" -> R.drawable.icon_player_badge_tztk
        "xfdt" -> R.drawable.icon_player_badge_xfdt
        "xrzl" -> R.drawable.icon_player_badge_xrzl
        "xrzs" -> R.drawable.icon_player_badge_xrzs
        "ycdy" -> R.drawable.icon_player_badge_ycdy
        "yjsk" -> R.drawable.icon_player_badge_yjsk
        "ypyp" -> R.drawable.icon_player_badge_ypyp
        "yqcr" -> R.drawable.icon_player_badge_yqcr
        "zxly" -> R.drawable.icon_player_badge_zxly
        else -> R.drawable.icon_player_badge_default
    }
}
