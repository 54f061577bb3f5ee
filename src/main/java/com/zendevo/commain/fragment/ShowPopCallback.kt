/*
 * Shows the discount dialog when show is "Y", first storing the discountShowPop flag that stops
 * HomeFragment's refresh from requesting the pop-up again.
 */
package com.zendevo.commain.fragment

import app.dialog.DiscountDialog
import app.util.KvStore
import com.zendevo.architecture.entity.ShowPopInfo

class ShowPopCallback(private val fragment: HomeFragment) : (ShowPopInfo?) -> Unit {

    override fun invoke(info: ShowPopInfo?) {
        onShowPopLoaded(info)
    }

    private fun onShowPopLoaded(info: ShowPopInfo?) {
        if (info != null && info.show == "Y") {
            KvStore.getStore().encode("discountShowPop", "Y")
            DiscountDialog.create(fragment.mContext).show()
        }
    }
}
