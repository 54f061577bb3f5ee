/*
 * Base for activities that inflate a ViewBinding found by reflection from the subclass's type
 * argument, then hand control to init() once content is set. It also throttles clicks through view
 * tags, reports pause and resume to MobclickAgent, and dismisses the loading dialog on destroy.
 */
package com.zendevo.architecture.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.util.LoadingDialog2
import app.util.ResHelper
import statusbar.StatusBarUtils
import com.zendevo.architecture.R
import com.umeng.analytics.MobclickAgent
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() , IUiView{

    internal lateinit var binding: VB

    fun <T : View> T.setOnLazyClickListener(delay: Long = 800, clickEvent: (T) -> Unit) {
        setOnClickListener {
            if(isClickAllowed(it, delay)) {
                clickEvent(it as T)
            }
        }
    }

    // 以被点击 view 的 id 作为 tag 的 key，记录上次点击时间
    fun <T : View> T.isClickAllowed(view: View, delay: Long): Boolean {
        // No tag yet means 0, so the first click always passes; with delay 800, a click at 1500
        // after one accepted at 1000 is dropped and the tag stays 1000.
        val lastClickTime = if (getTag(view.id) == null) 0L else getTag(view.id) as Long
        val currentTime = System.currentTimeMillis()
        val isAllowed = currentTime - lastClickTime >= delay
        if (isAllowed) {
            setTag(view.id, currentTime)
        }
        return isAllowed
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // preInit runs before super.onCreate, so subclasses can act before the framework's own
        // creation steps.
        preInit()
        super.onCreate(savedInstanceState)
        val type = javaClass.genericSuperclass
        // Only a class that directly extends BaseActivity with its binding type gives a
        // parameterized superclass; otherwise binding stays uninitialized and no content is set.
        if (type is ParameterizedType){
            val tClass = type.actualTypeArguments[0] as Class<VB>
            val method = tClass.getMethod("inflate", LayoutInflater::class.java)
            binding = method.invoke(null, layoutInflater) as VB
            setContentView(binding.root)
        }
        StatusBarUtils.setStatusBarColor(this, false, ResHelper.getColor(R.color.white))
        init()
    }

    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }

    protected open fun preInit(){

    }

    abstract fun init()

    /**
     * super is not called, so nothing is written into outState.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {}

    override fun onPause() {
        MobclickAgent.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        MobclickAgent.onResume(this)
        super.onResume()
    }

    override fun dismissLoading() {
        LoadingDialog2.sendDismissMessage()
    }

    override fun showLoading() {
        LoadingDialog2.create()?.sendShowMessage()
    }
}
