/*
 * Gives each screen a common setup, with the view binding type V taken from the subclass's type
 * argument. onCreate registers the activity with ActivityCollector and inflates a shared base
 * layout that holds a title bar and a container. initSet then runs fixed steps in order: optional
 * EventBus registration, the pre-layout hook, optional full screen, setContentView, reflective
 * inflation of V into the container, a hidden toolbar, a portrait lock, the immersion status bar,
 * and finally initBefore and init. The activity also observes a view model's UI state to show or
 * hide a loading dialog, and on a touch-down it can hide the keyboard. onDestroy undoes the
 * collector and EventBus registration.
 */
package com.zaldeto.core.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.zaldeto.core.R
import com.zaldeto.core.base.viewmodel.BaseViewModel
import com.zaldeto.core.constant.GlobalEnumConst
import com.zaldeto.core.databinding.ActivityBaseBinding
import com.zaldeto.core.extension.attrColor
import com.zaldeto.core.extension.gone
import com.zaldeto.core.extension.setVisible
import com.zaldeto.core.extension.string
import com.zaldeto.core.extension.toast
import com.finddreams.languagelib.MultiLanguageUtil
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * The activity is itself the Observer of UI state, so uiChangeObserve can pass this as the
 * observer.
 */
abstract class BaseActivity<V : ViewBinding> : com.finddreams.base.BaseActivity(),
    Observer<GlobalEnumConst.UiType> {
    /**
     * Assigned only in initLayout, so reading it before initSet has run, or after reflective
     * inflation failed, throws because it is lateinit.
     */
    lateinit var mBinding: V
    lateinit var baseBinding: ActivityBaseBinding
    lateinit var mTitleBar: TitleBar
    /**
     * Points to this instance while it is alive and is cleared in onDestroy.
     */
    protected var activity: Activity? = null
    /**
     * True between onResume and onPause.
     */
    protected var isActive = false
    /**
     * The same WeakReference object is pushed to ActivityCollector in onCreate and removed in
     * onDestroy, so both calls receive the identical object.
     */
    private var activityWR: WeakReference<Activity>? = null

    /**
     * Built on the first showProgressDialog and reused afterwards, so the tip text passed to the
     * first call is the one that stays.
     */
    var mHud: QMUITipDialog? = null

    protected val TAG: String = this.javaClass.simpleName

    override fun onStart() {
        super.onStart()
        Timber.d("-->onStart")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("-->onCreate")
        activity = this
        activityWR = WeakReference(this)
        ActivityCollector.pushTask(activityWR)
        // Inflated before initSet because setContentView, mTitleBar and initLayout's container all
        // come from this binding.
        baseBinding = ActivityBaseBinding.inflate(layoutInflater)
        mTitleBar = baseBinding.toolbar
        initSet()
    }

    private fun initSet(){
        if (registerEventBus()) {
            EventBus.getDefault().register(this)
        }
        setLayoutBeforeParams()
        // Runs before setContentView because requestWindowFeature only takes effect before content
        // is set.
        if (showFullScreen()) {
            setFullScreen()
        }
        this.setContentView(baseBinding.root)
        // Runs after setContentView, so the subclass binding is added into a container that is
        // already the activity's content.
        initLayout()
        // The title bar starts hidden; a subclass shows it by calling setToolbar(true), for
        // example from init.
        setToolbar(false)
        setOrientation()
        // Skipped in full screen mode, where FLAG_FULLSCREEN hides the status bar.
        if (isUserImmersionBar() && !showFullScreen()) {
            initImmersionBar()
        }

        // init runs last, so subclasses can rely on mBinding, mTitleBar and the window settings
        // inside it.
        initBefore()
        init()
    }

    override fun attachBaseContext(newBase: Context) {
        val context = MultiLanguageUtil.attachBaseContext(newBase)
        // The language-adjusted context is wrapped by ViewPump before it is passed up, so the
        // locale and ViewPump's inflation interception both apply to this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
        MultiLanguageUtil.getInstance().setConfiguration(newBase)
    }

    /**
     * 设置顶部透明、标题浮于状态栏（即不存在标题栏占位）
     */
    protected open fun transparentViewStatusBar(viewId: View) {
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false).titleBarMarginTop(viewId).init()
    }

    /**
     * 初始化沉浸式
     */
     open fun initImmersionBar() {
        // Hides the layout's own status bar view; ImmersionBar then colours the system bar with
        // getStatusBarColor and uses dark icons.
        baseBinding.statusBarView.gone()
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(true)
            statusBarColorInt(getStatusBarColor())//状态栏颜色
            statusBarDarkFont(true, 0.2f) //设置深色状态栏字体
        }.init()
    }
    /**
     * 是否使用沉浸式状态栏
     */
    protected open fun isUserImmersionBar(): Boolean {
        return true
    }

    open fun getStatusBarColor(): Int {
        return attrColor(R.attr.app_content_bg_color)
    }


    /**
     * 初始化之前
     */
    open fun initBefore(){

    }


    open fun setOrientation() {
        //设置竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    open fun setToolbar(visible: Boolean) {
        mTitleBar.setVisible(visible)
        mTitleBar.lineView.gone()
    }

    /**
     * Must run before setContentView, which is why initSet calls it early.
     */
    open fun setFullScreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
    override fun onResume() {
        super.onResume()
        Timber.d("-->onResume")
        isActive=true
    }

    open fun setStatusBarBackground(statusBarColor:Int) {
        ImmersionBar.with(this).autoStatusBarDarkModeEnable(true, 0.2f).statusBarColor(statusBarColor).fitsSystemWindows(true).init()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Timber.d("-->onNewIntent")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Timber.d("-->onSaveInstanceState")
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        Timber.d("-->onRestoreInstanceState")
    }

    override fun onRestart() {
        super.onRestart()
        Timber.d("-->onRestart")
    }

    override fun onPause() {
        super.onPause()
        Timber.d("-->onPause")
        isActive = false
    }

    override fun onStop() {
        super.onStop()
        Timber.d("-->onStop")
    }

    protected open fun initLayout() {
        //取BaseActivity泛型V的实际类型，通过反射调用其inflate方法创建Binding
        val c = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        try {
            val method: Method = c.getDeclaredMethod("inflate", LayoutInflater::class.java)
            // Generated binding classes declare inflate as static, hence the null receiver.
            mBinding = method.invoke(null, layoutInflater) as V
            baseBinding.baseContainer.addView(mBinding.root)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true only when the focused view is an EditText that equals one of the listed views.
     */
    private fun isFocusEditText(v: View?, views: List<View>): Boolean {
        if (v is EditText) {
            for (view: View in views) {
                if (v == view) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Checks each view's rectangle with strict bounds; for example, a view at (100, 200) of size
     * 300x50 matches a touch at (150, 220) but not one at x=100 exactly.
     */
    private fun isTouchView(views: List<View>?, ev: MotionEvent): Boolean {
        if (views.isNullOrEmpty()) {
            return false
        }
        val location = IntArray(2)
        for (view: View in views) {
            view.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
            if (ev.x > x && ev.x < x + view.width && ev.y > y && ev.y < y + view.height) {
                return true
            }
        }
        return false
    }

    private fun isTouchView(ids: IntArray, ev: MotionEvent): Boolean {
        val location = IntArray(2)
        for (id in ids) {
            val view = findViewById<View>(id)
            if (view != null) {
                view.getLocationOnScreen(location)
                val x = location[0]
                val y = location[1]
                if (ev.x > x && ev.x < x + view.width && ev.y > y && ev.y < y + view.height) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * On ACTION_DOWN, a touch inside a filterViewByIds view, or an empty showSoftByEditView list,
     * passes through untouched. Otherwise, if the focused view is a listed EditText and the touch
     * lands outside all listed views, the keyboard is hidden and focus is cleared. Every path,
     * including any thrown exception, ends in super.dispatchTouchEvent, so the event is never
     * consumed here.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (isTouchView(filterViewByIds(), ev)) {
                        return super.dispatchTouchEvent(ev)
                    } else if (showSoftByEditView().isEmpty()) {
                        return super.dispatchTouchEvent(ev)
                    } else {
                        val v = currentFocus
                        if (isFocusEditText(v, showSoftByEditView())) {
                            if (!isTouchView(showSoftByEditView(), ev)) {
                                KeyboardUtils.hideSoftInput(this)
                                clearViewFocus(v, showSoftByEditView())
                            } else {
                                return super.dispatchTouchEvent(ev)
                            }
                        }
                    }
                }
                else -> {
                }
            }
        } catch (e: Throwable) {
            return super.dispatchTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares by identity and clears focus only when the focused view is one of the listed views.
     */
    private fun clearViewFocus(v: View?, views: List<View>) {
        if (v != null && views.isNotEmpty()) {
            for (view in views) {
                if (v === view) {
                    v.clearFocus()
                    break
                }
            }
        }
    }

    //任何页面都可以使用 指定View 不触发清除焦点
    open fun filterViewByIds(): List<View> {
        return ArrayList()
    }

    //需要点击 EditText 以外控件，清除焦点，隐藏键盘
    open fun showSoftByEditView(): List<View> {
        return ArrayList()
    }

    /**
     * 关联loading状态
     */
    open fun uiChangeObserve(mViewModel: BaseViewModel) {
        if (!mViewModel.mUiChange.hasObservers()) {
            mViewModel.mUiChange.observe(this, this)
        }
    }

    override fun onChanged(uiType: GlobalEnumConst.UiType) {
        loadingView(uiType)
    }


    /**
     * Only LOADING and COMPLETE act; every other UiType is ignored.
     */
    open fun loadingView(uiType: GlobalEnumConst.UiType) {
        Timber.d("uiType:::$uiType isNull=${ObjectUtils.isNotEmpty(this.mHud)} isShow=${this.mHud?.isShowing}isMainThread=${Thread.currentThread().name}")
        when (uiType) {
            GlobalEnumConst.UiType.LOADING -> {
                this.showProgressDialog()
            }
            GlobalEnumConst.UiType.COMPLETE -> {
                this.dismissProgressDialog()
                Timber.d("isDisMiss:::${this.mHud?.isShowing}")
            }
            else -> {
            }
        }
    }

    /**
     * 显示加载弹窗
     */
    open fun showProgressDialog(tips: String = string(R.string.tips_loaing_ing)) {
        if (mHud==null) {
            this.mHud = QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(tips).create()
        }
        // The dialog is not shown once the activity is finishing.
        if (!this.isFinishing) {
            mHud!!.show()
        }
    }

    open fun dismissProgressDialog() {
        this.mHud?.dismiss()
    }


    /**
     * Shows msg as a toast before closing the dialog.
     */
    open fun dismissProgressDialog(msg: String) {
        msg.toast()
        this.mHud?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("-->onDestroy")
        activity = null
        // Removes the same WeakReference that onCreate pushed.
        ActivityCollector.removeTask(activityWR)
        // registerEventBus must return the same value it did during onCreate so that unregister
        // matches the earlier register.
        if (registerEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * <p> 如果需要用到 真实的binding 可以在此方法 获取使用 <p/>
     */
   abstract fun init()

    abstract fun loadPageData()

    open  fun showFullScreen() = false

    open fun isRegisterLoadSir() = false

    /**
     * 是否使用 eventBus
     *
     */
    open  fun registerEventBus(): Boolean {
        return false
    }

    /**
     * 在Activity 初始化之前设置参数
     *
     */
    open  fun setLayoutBeforeParams() {}


}
