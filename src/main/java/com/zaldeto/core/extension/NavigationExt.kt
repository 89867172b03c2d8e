/*
 * Builds ARouter postcards for the routed pages and starts them, attaching extras by key from
 * RouterConstant. Every helper passes a LoginNavigationCallbackImpl to navigation, except the
 * fragment form of navigationResult, which starts the activity itself.
 */
package com.zaldeto.core.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldeto.core.router.LoginNavigationCallbackImpl
import com.zaldeto.core.router.RouterConstant

/** Opens the page routed at [path]; pages that need login are interrupted while logged out. */
fun Activity.navigation(path: String) {
    ARouter.getInstance().build(path).navigation(this, LoginNavigationCallbackImpl())
}

/** Opens [url] in the app's web page (CommonH5Activity). */
fun Activity.navigationWeb(url: String) {
    ARouter.getInstance().build(RouterConstant.H5_PAGE)
        .withString(RouterConstant.PARAMETER_URL, url)
        .navigation(this, LoginNavigationCallbackImpl())
}

/** Opens [url] in the system browser. */
fun navigationBrowse(context: Context, url: String) {
    // Throws ActivityNotFoundException when no installed app handles ACTION_VIEW for the URI.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Opens [path] with [model] as PARAMETER_MODEL and [nextPath] (where the page goes on to) as
 * PARAMETER_ID.
 */
fun Activity.navigationWithModel(path: String, model: Parcelable?, nextPath: String? = null) {
    // Bundle accepts null, so a null model or nextPath still puts its key, holding null.
    ARouter.getInstance().build(path)
        .withParcelable(RouterConstant.PARAMETER_MODEL, model)
        .withString(RouterConstant.PARAMETER_ID, nextPath)
        .navigation(this, LoginNavigationCallbackImpl())
}

/** Opens [path] with [type] as PARAMETER_TYPE. */
fun Activity.navigationWithType(path: String, type: String? = null) {
    ARouter.getInstance().build(path)
        .withString(RouterConstant.PARAMETER_TYPE, type)
        .navigation(this, LoginNavigationCallbackImpl())
}

/** Opens [path] for a result delivered to [activity]'s onActivityResult. */
fun navigationResult(activity: Activity, path: String, requestCode: Int) {
    // requestCode is passed on to startActivityForResult, so the activity's onActivityResult
    // receives the result with this code.
    ARouter.getInstance().build(path).navigation(activity, requestCode, LoginNavigationCallbackImpl())
}

/** Opens [path] for a result delivered to [fragment]'s onActivityResult. */
fun navigationResult(fragment: Fragment, path: String, requestCode: Int) {
    val postcard = ARouter.getInstance().build(path)
    // completion looks up the route table and fills in the postcard's destination class and
    // extras, which navigation() would otherwise do.
    LogisticsCenter.completion(postcard)
    fragment.startActivityForResult(
        Intent(fragment.requireContext(), postcard.destination).putExtras(postcard.extras),
        requestCode
    )
}

/** Fills this page's @Autowired fields from its intent. */
fun Activity.routerInject() {
    // Call this before the page reads its @Autowired fields, since they keep their defaults until
    // inject fills them.
    ARouter.getInstance().inject(this)
}
