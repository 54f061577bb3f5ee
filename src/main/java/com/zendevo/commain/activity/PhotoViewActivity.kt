/*
 * Shows a single image full-screen under a black status bar, loading the picture from the "url"
 * intent extra and closing when the close area is tapped.
 */
package com.zendevo.commain.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.R
import com.zendevo.commain.databinding.ActivityPhotoviewBinding
import statusbar.StatusBarUtils
import app.util.ImageLoader
import app.util.ResHelper

@Route(path = "/module_main/PhotoView")
class PhotoViewActivity : BaseActivity<ActivityPhotoviewBinding>() {

    var imageUrl:String?=null


    override fun init() {
        StatusBarUtils.setStatusBarColor(this, true, ResHelper.getColor(R.color.black))
        if (intent != null) {
            imageUrl = getIntent().getStringExtra("url")
        }
        // Without a "url" extra nothing is loaded and the image view stays empty.
        imageUrl?.let { ImageLoader.instance.loadImageCenterCrop(binding.imgPhotoview, it) }

        binding.closeLayout.setOnLazyClickListener {
            finish()
        }

    }


}
