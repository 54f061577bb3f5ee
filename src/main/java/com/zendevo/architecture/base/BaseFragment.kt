/*
 * Base for fragments that inflate their ViewBinding by reflection and run lazyLoad() once per
 * view, only when the fragment is both resumed and visible. Visibility comes from
 * setUserVisibleHint when that is called, otherwise from isHidden on resume and from
 * onHiddenChanged. Each of these paths calls dispatchLazyLoad, and onDestroyView clears the flags
 * so a recreated view loads again.
 */
package com.zendevo.architecture.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.util.LoadingDialog2
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class BaseFragment<VB: ViewBinding> : Fragment(), IUiView {

    var binding: VB? = null

    private var lazyLoaded = false
    private var visibleToUser = false
    private var resumed = false

    /**
     * Once true, onResume stops deriving visibility from isHidden and leaves it to
     * setUserVisibleHint.
     */
    private var userVisibleHintSet = false

    lateinit var mContext: FragmentActivity

    fun <T : View> T.setOnLazyClickListener(delay: Long = 1000, clickEvent: (T) -> Unit) {
        setOnClickListener {
            if(isClickAllowed(it, delay)) {
                clickEvent(it as T)
            }
        }
    }

    // 以被点击 view 的 id 作为 tag 的 key，记录上次点击时间
    fun <T : View> T.isClickAllowed(view: View, delay: Long): Boolean {
        val lastClickTime = if (getTag(view.id) == null) 0L else getTag(view.id) as Long
        val currentTime = System.currentTimeMillis()
        val isAllowed = currentTime - lastClickTime >= delay
        if (isAllowed) {
            setTag(view.id, currentTime)
        }
        return isAllowed
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a FragmentActivity or this cast throws.
        mContext = context as FragmentActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val type: Type = javaClass.genericSuperclass
        // The concrete class must directly extend BaseFragment with its binding type, or this cast
        // fails.
        type as ParameterizedType
        val tClass = type.actualTypeArguments[0] as Class<VB>
        try {
            val method = tClass.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            // Passing false leaves attaching the root to container to the fragment manager.
            binding = method.invoke(null, inflater, container, false) as VB
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding survives onDestroyView and is only cleared here; onCreateView replaces it when
        // the view is recreated.
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lazyLoaded = false
        visibleToUser = false
        resumed = false
        userVisibleHintSet = false
    }

    open fun lazyLoad() {

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        visibleToUser = !hidden
        dispatchLazyLoad()
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        if (!userVisibleHintSet) {
            visibleToUser = !isHidden
        }
        dispatchLazyLoad()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    abstract fun initView()

    fun dispatchLazyLoad() {
        // Example: offscreen in a pager, setUserVisibleHint(false) followed by onResume leaves
        // visibleToUser false, so nothing loads; a later setUserVisibleHint(true) passes all three
        // checks and loads once.
        if (!lazyLoaded && this.visibleToUser && this.resumed) {
            lazyLoad()
            lazyLoaded = true
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibleToUser = isVisibleToUser
        userVisibleHintSet = true
        dispatchLazyLoad()
    }

    override fun showLoading() {
        LoadingDialog2.create()?.sendShowMessage()
    }

    override fun dismissLoading() {
        LoadingDialog2.sendDismissMessage()
    }
}
