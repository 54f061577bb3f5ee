/*
 * Collects a question's text and up to MAX_PICTURES pictures, then uploads each picture and sends
 * the question with the returned addresses. The pictures list is shared with the grid adapter and
 * with the picker's preselection, so every change edits it in place and then refreshes the adapter
 * and the add button. Submission runs in launchAndCollect, whose success, failure and error
 * callbacks each show a toast, and success also closes the screen.
 */
package com.zendevo.commain.activity

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import app.util.ImageLoader
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.util.ToastHelper
import app.util.launchAndCollect
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.QuestionAdapter
import com.zendevo.commain.databinding.ActivityQuestionBinding
import com.zendevo.commain.viewmodel.QuestionViewModel

/**
 * 提问：问题内容、最多 MAX_PICTURES 张图片，提交后返回问题反馈列表
 */
@Route(path = "/module_main/Question")
class QuestionActivity : BaseActivity<ActivityQuestionBinding>() {

    private val viewModel: QuestionViewModel by viewModels()

    /**
     * The adapter holds this same list, so it is changed in place and followed by a notify call.
     */
    private val pictures by lazy { ArrayList<LocalMedia>() }
    private var adapter: QuestionAdapter? = null

    override fun init() {
        binding.toolbar.apply {
            titleText.text = "我要提问"
            backButton.setOnLazyClickListener { finish() }
        }

        // The filter caps input at MAX_LENGTH characters, so the counter below stops at 200/200.
        binding.contentEdit.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        binding.sizeText.text = "0/$MAX_LENGTH"
        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Recounted after every edit, including deletions and pastes.
                binding.sizeText.text = "${s?.length ?: 0}/$MAX_LENGTH"
            }
        })

        adapter = QuestionAdapter(pictures)
        // One column per allowed picture, so all the pictures fit on one row.
        binding.recycler.layoutManager = GridLayoutManager(this, MAX_PICTURES)
        binding.recycler.adapter = adapter
        adapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.img_question_del -> {
                    // Removing a picture frees a slot, so the add button may reappear.
                    pictures.removeAt(position)
                    adapter?.notifyDataSetChanged()
                    updatePickerVisibility()
                }
                // A preview opens only for pictures the picker compressed; a picture without a
                // compressPath does nothing.
                R.id.img_question_pic -> pictures[position].compressPath?.let {
                    ARouter.getInstance().build("/module_main/PhotoView").withString("url", it).navigation()
                }
            }
        }

        binding.picImage.setOnLazyClickListener { pickPictures() }
        binding.submitButton.setOnLazyClickListener { submit() }
    }

    private fun pickPictures() {
        // selectionData passes the current pictures so they come back preselected, and
        // maxSelectNum caps the whole selection at MAX_PICTURES; isCompress asks the picker to
        // fill compressPath.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(pickerImages)
            .maxSelectNum(MAX_PICTURES)
            .isCompress(true)
            .selectionData(pictures)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // The picker returns the whole selection, including pictures chosen before.
                    pictures.clear()
                    result?.let { pictures.addAll(it) }
                    adapter?.notifyDataSetChanged()
                    updatePickerVisibility()
                }

                // Cancelling keeps the current pictures.
                override fun onCancel() {}
            })
    }

    private fun updatePickerVisibility() {
        // The add button is hidden once the limit is reached, since the picker would allow no
        // more.
        binding.picImage.visibility = if (pictures.size < MAX_PICTURES) View.VISIBLE else View.GONE
    }

    private fun submit() {
        // Because of the trim, text of only whitespace counts as empty.
        val content = binding.contentEdit.text?.toString()?.trim()
        if (content.isNullOrEmpty()) {
            ToastHelper.showShortToast("请输入问题内容")
            return
        }
        // Uploads run one after another inside the block. A picture with no path, or an upload
        // with no url, is left out instead of stopping the submit.
        launchAndCollect({
            // The pictures go up first; the question carries the addresses the server gives them.
            val images = pictures.mapNotNull { (it.compressPath ?: it.path)?.let { path -> viewModel.uploadImage(path).data?.url } }
            // "id" (from a reply in the feedback list) makes this a follow-up to that question.
            viewModel.submitQuestion(content, intent.getIntExtra("id", 0), images)
        }) {
            // Only success closes the screen; a failure keeps the text and pictures for another
            // try.
            onSuccess {
                ToastHelper.showShortToast("提交成功")
                finish()
            }
            onFailed { _, message ->
                ToastHelper.showShortToast(message ?: "提交失败")
            }
            onError { _: Throwable ->
                ToastHelper.showShortToast("网络不给力～")
            }
        }
    }

    companion object {
        /** The picker draws its thumbnails and previews with the app's image loader. */
        private val pickerImages = object : ImageEngine {
            override fun loadImage(context: Context, url: String, imageView: ImageView) = ImageLoader.instance.loadImageCenterCrop(imageView, url)
            override fun loadImage(context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?) =
                ImageLoader.instance.loadImageCenterCrop(imageView, url)
            override fun loadFolderImage(context: Context, url: String, imageView: ImageView) = ImageLoader.instance.loadImageCenterCrop(imageView, url)
            override fun loadGridImage(context: Context, url: String, imageView: ImageView) = ImageLoader.instance.loadImageCenterCrop(imageView, url)
        }
        /**
         * Enforced by the input filter and shown as the counter's limit.
         */
        private const val MAX_LENGTH = 200
        private const val MAX_PICTURES = 3
    }
}
