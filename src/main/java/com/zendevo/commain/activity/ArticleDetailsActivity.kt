/*
 * Shows one article. It reads the type and id extras, asks ArticleViewModel for that article, and
 * on success fills the title, the author and time line, and the body. HTML entities in the title
 * are decoded first, and the body HTML, images included, is handed to EasyImageGetter to render
 * into tvArticleBody.
 */
package com.zendevo.commain.activity

import androidx.activity.viewModels
import app.util.launchAndCollect
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.EasyImageGetter
import com.zendevo.commain.databinding.ActivityArticledetailsBinding
import com.zendevo.commain.viewmodel.ArticleViewModel

@Route(path = "/module_main/ArticleDetails")
class ArticleDetailsActivity : BaseActivity<ActivityArticledetailsBinding>() {
    private val viewModel: ArticleViewModel by viewModels()
    private var articleId: String? = null
    private var articleType: String? = null

    override fun init() {

        binding.toolbar.backButton.setOnLazyClickListener { finish() }
        // Extras are read before the request is launched so getArticle receives them; a missing
        // extra leaves its field null, and that null is passed on as is.
        intent?.let {
            articleType = it.getStringExtra("type")
            articleId = it.getStringExtra("id")
        }
        // The first lambda performs the request; onSuccess gets its result, and a null result
        // leaves the screen untouched.
        launchAndCollect({viewModel.getArticle(articleId,articleType)}){
            onSuccess {
                it?.run {
                    binding.tvArticleTitle.text = decodeHtmlEntities(this.title)
                    binding.tvArticleInfo.text = "${this.userName}   ${this.createTime}"

                    // A null content leaves the body empty; each successful load creates a fresh
                    // EasyImageGetter.
                    content?.let { content->
                        // 创建实例
                        val imageGetter = EasyImageGetter.create()
                        // 加载Html加图片并解析
                        imageGetter.loadHtml(content, binding.tvArticleBody)
                    }

                }
            }
        }

    }

    /**
     * Returns null for null input. Only these eight entities are replaced, and any other stays as
     * written; for example "a &lt; b" becomes "a < b".
     */
    private fun decodeHtmlEntities(s: String?): String? {
        return s?.replace("&amp;", "&")
            ?.replace("&nbsp;", " ")
            ?.replace("&lt;", "<")
            ?.replace("&gt;", ">")
            ?.replace("&quot;", "\"")
            ?.replace("&apos;", "'")
            ?.replace("&times;", "×")
            ?.replace("&divide;", "÷")
    }
}
