/*
 * Gives each fragment a common setup, with the view binding type V taken from the subclass's type
 * argument. onCreateView can register the fragment with EventBus. On its first call it inflates V
 * by reflection, runs initBefore and caches the root in mRootView, and later calls return that
 * cached view. onViewCreated then calls the abstract initView each time. onDestroy unregisters
 * from EventBus and clears binding.
 */
package com.zaldeto.core.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.zaldeto.model.event.MessageEvent
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

abstract class BaseFragment<V : ViewBinding> : Fragment() {
    protected var binding: V? = null

    /**
     * Throws if binding is null, which is the case before inflation or after onDestroy.
     */
    val mBinding get() = binding!!

    /**
     * Cached root that every onCreateView after the first returns.
     */
    protected var mRootView: View? = null

    protected val TAG: String = this.javaClass.simpleName
    protected var rootView: View? = null
    lateinit var hostActivity: Activity
    /**
     * Set to true whenever onCreateView reaches its return and not reset in this class.
     */
    protected var mViewCreated = false


    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = requireActivity()
        Timber.d("--> onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("-->onCreate")
    }

    /**
     * 设置顶部透明、标题浮于状态栏（即不存在标题栏占位）
     */
    protected open fun transparentViewStatusBar(viewId: View) {
        ImmersionBar.with(this, false).fitsSystemWindows(false).transparentStatusBar().titleBarMarginTop(viewId).statusBarDarkFont(true, 0.2f).init()
    }


    /**
     * 设置顶部白色、标题浮于状态栏（即不存在标题栏占位）
     */
    protected open fun whiteViewStatusBar(viewId: View) {
        ImmersionBar.with(this, false).fitsSystemWindows(false).transparentStatusBar().titleBarMarginTop(viewId).statusBarDarkFont(false, 0.2f).init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        try {
            Timber.d("-->onCreateView")
            // The isRegistered check is needed because onCreateView can run again for the same
            // fragment while registration lasts until onDestroy, and EventBus throws on a second
            // register.
            if (registerEventBus() && !EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
            //整个 mRootView 缓存起来

            if (mRootView == null) {

                // Precondition: the concrete fragment must extend BaseFragment directly with a
                // concrete binding class, or else the casts throw.
                val type = this.javaClass.genericSuperclass as ParameterizedType
                val c = type.actualTypeArguments[0] as Class<V>
                Timber.d("actualTypeArguments::2 ${c.name} size::${type.actualTypeArguments.size}")

                try {
                    // Uses the three-argument inflate with attachToParent set to false, because
                    // the fragment manager adds the returned view to the container itself.
                    val m = c.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    binding = m.invoke(null, inflater, container, false) as V
                    rootView = binding?.root
                } catch (e: NoSuchMethodException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
                // initBefore runs only on the first inflation, before any initView call.
                initBefore()
                mRootView = mBinding.root
            }

            mViewCreated = true
            return mRootView
        } catch (e: Exception) {
            Timber.d("-->onCreateView e" + e.message)
            return null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("-->onViewCreated")

        initView()
    }

    override fun onStart() {
        super.onStart()
        Timber.d("-->onStart")

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Timber.d("-->onSaveInstanceState")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Timber.d("-->OnViewStateRestored")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (registerEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        // Cleared in onDestroy rather than onDestroyView, so the cached root and its binding are
        // kept while the fragment's view is recreated.
        binding =null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("--onDestroyView")
    }

    override fun onDetach() {
        super.onDetach()
        Timber.d("--onDetach")


    }

    open fun initBefore(){

    }

    /**
     * 初始化视图
     *
     */
    abstract fun initView()

    /**
     * 是否使用 eventBus
     * 默认不使用
     *
     */
    open fun registerEventBus(): Boolean {
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: MessageEvent) {

    }

}
