/*
 * ARouter interceptor that gates navigation on login state. Logged-in users always continue,
 * except that opening their own user-info page is rerouted to the community create page. For
 * logged-out users a fixed set of routes is interrupted and every other path continues.
 */
package com.zaldeto.core.router

import android.content.Context
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.zaldeto.model.user.XHJUserHelper
import timber.log.Timber

@Interceptor(name = "login intercepts", priority = 1)
class LoginInterceptorImpl : IInterceptor {

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        Timber.d("current page path:::::" + postcard)
        if (XHJUserHelper.isLogin()) {
            // Own page means the route's PARAMETER_ID extra equals the logged-in user's id. If the
            // extra and the user id are both null, they compare equal and the redirect still
            // happens.
            if (postcard?.path == RouterConstant.COMMUNITY_USER_INFO_PAGE
                && postcard.extras.getString(RouterConstant.PARAMETER_ID) == XHJUserHelper.userInfo()?.id
            ) {
                //如果进入自己的主页就调话题界面
                postcard.path = RouterConstant.COMMUNITY_CREATE_PAGE
                // Changing the path alone leaves the destination and type of the old route on the
                // postcard; completion looks them up again for the new path.
                LogisticsCenter.completion(postcard)
            }
            callback?.onContinue(postcard)
            return
        }
        postcard?.let {
            val currentPagePath = it.path ?: return
            Timber.d("current page path:::::$currentPagePath")
            // All four branches interrupt the same way; they only group the login-only routes by
            // area.
            when (currentPagePath) {
                RouterConstant.ZHIHU_PUBLISH_TOPIC_PAGE, RouterConstant.ZHIHU_PUBLISH_ART_PAGE, RouterConstant.PUBLISH_QUESTION_PAGE, RouterConstant.PUBLISH_DYNAMIC_PAGE, RouterConstant.ZHIHU_PUBLISH_ANSWER_PAGE -> {
                    callback?.onInterrupt(null)
                    return
                }
                RouterConstant.COMMUNITY_CREATE_PAGE, RouterConstant.COMMUNITY_QA_INVITE_PAGE, RouterConstant.TREND_WATCH_PAGE, RouterConstant.AI_CHAT_PAGE, RouterConstant.MESSAGE_CENTER_PAGE -> {
                    callback?.onInterrupt(null)
                    return
                }
                RouterConstant.UC_SETTING_PAGE, RouterConstant.UC_WALLET_PAGE, RouterConstant.UC_SETTING_MAIN_PAGE, RouterConstant.UC_PROFILE_PAGE, RouterConstant.UC_MESSAGE_PAGE -> {
                    callback?.onInterrupt(null)
                    return
                }
                RouterConstant.UC_FOLLOW_PAGE, RouterConstant.UC_FANS_PAGE, RouterConstant.UC_COLLECT_PAGE, RouterConstant.UC_RECOMMEND_PAGE -> {
                    callback?.onInterrupt(null)
                    return
                }
                else -> callback?.onContinue(it)
            }
        }
    }

    override fun init(context: Context?) {
    }
}
