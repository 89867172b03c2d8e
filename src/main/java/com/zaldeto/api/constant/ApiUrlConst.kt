/*
 * Gathers the app's server endpoint paths and web page addresses in one singleton object. Most
 * entries are relative paths with no host. The web page addresses are built here from either
 * ApiEnvironmentConst.BASE_URL or a fixed static host. Members are compile-time const paths, plain
 * vals computed once when the object is first initialized, the lazily read BASE_API_URL, and
 * functions that build a new string on each call. Nothing here changes after it is set, and
 * callers append ids, codes or query values themselves.
 */
package com.zaldeto.api.constant

import com.zaldeto.api.ApiEnvironmentConst

/**
 * As a Kotlin object it is initialized on first use of a non-const member, and only once. Const
 * members are inlined at their use sites and do not trigger that initialization.
 */
object ApiUrlConst {

    /**
     * ApiEnvironmentConst.BASE_URL is read on the first access of BASE_API_URL, not at object
     * initialization, and the result is kept from then on. URL_USER_SDK, URL_SHARE_QR and
     * PRODUCT_DETAIL_URL read BASE_URL at object initialization instead, so if BASE_URL could
     * differ between those two moments, the two would disagree.
     */
    val BASE_API_URL: String by lazy { ApiEnvironmentConst.BASE_URL }
    /**
     * The trailing slash is relied on by every string built from this value, which appends "html/"
     * or "share/" with no separator of its own.
     */
    private val BASE_H5_URL = "https://static.app-host.example/"

    /**
     * The language argument is placed as given between the fixed file name and ".html", so "en"
     * yields that name followed by "_en.html". An empty string leaves a bare underscore, and no
     * check or encoding is done.
     */
    fun URL_USER_AGREEMENT(language: String) = "${BASE_H5_URL}html/用户协议_${language}.html"
    fun URL_PRIVATE_AGREEMENT(language: String) = "${BASE_H5_URL}html/隐私政策_${language}.html"
    fun URL_CHANNEL_AGREEMENT(language: String) = "${BASE_H5_URL}html/平台规则_${language}.html"

    /**
     * Const values are copied into each caller at compile time, so editing one means recompiling
     * the code that uses it. These paths, like most below, carry no leading slash.
     */
    const val RECOMMEND_BANNER_URL = "xhj-gather-app/user/spread/banner"
    const val UPLOAD_IMG_URL = "xhj-gather-app/oss/upload"
    const val BLOCK_LIST_URL = "xhj-gather-app/memberBlack/page"
    const val BLOCK_REMOVE_URL = "xhj-gather-app/memberBlack/unBlack"
    const val BLOCK_USER_URL = "xhj-gather-app/memberBlack/black"
    const val REPOST_URL = "xhj-gather-app/report/save"
    const val REPOST_LIST_URL = "xhj-gather-app/report/list"
    const val RATE_URL = "/xhj-gather-app/open/coin/rate/detailByCode"
    const val Node_LIST_URL = "xhj-gather-app/open/memberWalletTokenNode/list"

    /**
     * The path ends with a slash, so whatever the caller appends becomes its final path segment.
     */
    const val APP_UPDATE_URL = "xhj-gather-app/open/home/appVersion/getVersionV2/"

    const val APP_CONFIG_URL = "xhj-gather-app/open/home/sys/getConfig"
    /**
     * As with the update path, the caller's appended text becomes the last path segment. Appending
     * nothing leaves a bare trailing slash.
     */
    const val APP_AD_URL = "xhj-gather-app/open/cms/adv/queryListByPositionCode/"

    /**
     * Everything after "#" is a fragment, which browsers keep on the client and do not send in the
     * request. The name value appended after "name=" is therefore read only by the page itself.
     */
    val URL_USER_SDK =
        "${ApiEnvironmentConst.BASE_URL}static/html/pc.html#/pages/users/help_detail/index?name="
    /**
     * The string already ends with "?", so callers append key=value pairs directly, without
     * another question mark.
     */
    val URL_SHARE_QR = "${ApiEnvironmentConst.BASE_URL}pages/index/index?"
    /**
     * The product id is appended right after "id=" with no encoding applied here.
     */
    val PRODUCT_DETAIL_URL =
        "${ApiEnvironmentConst.BASE_URL}pages/goods/goods_details/index?id="

    /**
     * These share pages are built on the fixed static host, so they stay the same whatever
     * ApiEnvironmentConst.BASE_URL holds. The id is concatenated unencoded.
     */
    val FAMOUS_DETAIL_URL =
        "${BASE_H5_URL}share/celebrityDetail.html?id="//?id={id}
    val QA_DETAIL_URL =
        "${BASE_H5_URL}share/communityAnswerDetail.html?id="//?id={id}
    val DYNAMIC_DETAIL_URL =
        "${BASE_H5_URL}share/communityDetail.html?id="//?id={id}
    val INFORMATION_DETAIL_URL =
        "${BASE_H5_URL}share/informationDetail.html?id="//?id={id}
    /**
     * Unlike the detail pages above, this page takes no query, so it is used as is.
     */
    val APP_DOWNLOAD_URL = "${BASE_H5_URL}share/download.html"
    /**
     * From here on the paths are plain vals rather than const. Callers read them from the object
     * at run time, and that first read also initializes the BASE_URL-based strings above.
     */
    val NEWS_CATEGORY_URL = "xhj-gather-app/open/cms/category/getCategoryList"
    val INFORMATION_URL = "xhj-gather-app/open/cms/article/page"
    val ALL_INFORMATION_URL = "xhj-gather-app/open/cms/article/pageAll"
    val NEWS_DETAIL_URL = "xhj-gather-app/open/cms/article/detail"
    val FLASH_NEW_URL = "xhj-gather-app/open/cms/newsflash/page"
    val FLASH_NEW_COLLECT_LIST_URL = "xhj-gather-app/articleCollect/page"
    val NEW_COLLECT_URL = "xhj-gather-app/articleCollect/collect"
    val NEW_UN_COLLECT_URL = "xhj-gather-app/articleCollect/unCollect"
    val HOME_MAIN_URL = "xhj-gather-app/open/home/index"
    val RANK_LIST_URL = "xhj-gather-app/open/coin/currency/pageWave"
    val SEARCH_URL = "xhj-gather-app/open/home/search"
    val AI_SEND = "xhj-gather-app/chatGpt/send"
    val AI_STREAM_SEND = "xhj-gather-app/chatGpt/sendStream"

    val COIN_LIST_URL = "xhj-gather-app/open/coin/currency/page"
    val EXCHANGE_LIST_URL = "xhj-gather-app/open/coin/exchange/page"
    val COIN_EXCHANGE_LIST_URL = "xhj-gather-app/open/coin/exchange/pageByCurrency"
    val COIN_DETAIL_URL = "xhj-gather-app/open/coin/currency/detail"
    /**
     * COIN_KLINE_URL and COIN_HISTORY_URL hold the same path as two separate values, so editing
     * one leaves the other unchanged.
     */
    val COIN_KLINE_URL = "xhj-gather-app/open/coin/currencyHistory/page"
    val COIN_WALLET_URL = "xhj-gather-app/open/coin/wallet/pageByCurrency"
    val COIN_HISTORY_URL = "xhj-gather-app/open/coin/currencyHistory/page"
    val WALLET_INFO_URL = "xhj-gather-app/open/coin/wallet/detail"
    val EXCHANGE_INFO_URL = "xhj-gather-app/open/coin/exchange/detail"
    val EXCHANGE_HISTORY_URL = "xhj-gather-app/open/coin/exchangeHistory/list"
    val EXCHANGE_ASSET_URL = "xhj-gather-app/open/coin/exchangeAsset/list"
    val EXCHANGE_COIN_LIST_URL = "xhj-gather-app/open/coin/currency/pageByExchange"
    val PLATE_LIST_URL = "xhj-gather-app/open/coin/plate/page"
    val PLATE_DETAIL_URL = "xhj-gather-app/open/coin/plate/detail"
    val PLATE_COIN_LIST_URL = "xhj-gather-app/open/coin/currency/pageByPlate"
    val COIN_PLATE_URL = "xhj-gather-app/open/coin/plate/pageByCurrency"

    val NEWS_FOLLOW_URL = "xhj-gather-app/cms/articleAuthorFollow/follow"
    val NEWS_UNFOLLOW_URL = "xhj-gather-app/cms/articleAuthorFollow/unFollow"
    val FLASH_DOWN_UP_URL = "xhj-gather-app/cms/newsflashLike/downUp"

    val COIN_COLLECT_URL = "xhj-gather-app/currencyCollect/collect"
    val COIN_UN_COLLECT_URL = "xhj-gather-app/currencyCollect/unCollect"
    val COIN_CONVERTER_URL = "xhj-gather-app/open/coin/currencyRate/converter"
    val EXCHANGE_COLLECT_URL = "xhj-gather-app/exchangeCollect/collect"
    val EXCHANGE_UN_COLLECT_URL = "xhj-gather-app/exchangeCollect/unCollect"
    val CURRENCY_CHANGE_URL = "xhj-gather-app/open/coin/currency/change"
    val COIN_ASSET_URL = "xhj-gather-app/open/coin/currency/trend"
    val PLATE_FOLLOW_URL = "xhj-gather-app/coin/plateFollow/follow"
    val PLATE_UNFOLLOW_URL = "xhj-gather-app/coin/plateFollow/unFollow"

    val CREATE_WISH_URL = "xhj-gather-app/coin/wait/save"
    val UPDATE_WISH_URL = "xhj-gather-app/coin/wait/update"
    val DEL_WISH_URL = "xhj-gather-app/coin/wait/del"
    val WISH_COIN_LIST_URL = "xhj-gather-app/open/coin/currency/pageWaveByWaitId"
    val WISH_LIST_URL = "xhj-gather-app/open/coin/wait/page"
    val WISH_SELECT_LIST_URL = "xhj-gather-app/coin/waitCurrency/getByWaitId"
    val WISH_DETAIL_URL = "xhj-gather-app/open/coin/wait/detail"
    val WISH_ADD_COIN_URL = "xhj-gather-app/coin/waitCurrency/save"
    val WISH_FOLLOW = "xhj-gather-app/coin/waitFollow/follow"
    val WISH_UNFOLLOW = "xhj-gather-app/coin/waitFollow/unFollow"

    val PUBLISH_DYNAMIC_URL = "xhj-gather-app/community/content/save"
    val COMMUNITY_DYNAMIC_DETAIL_URL = "xhj-gather-app/open/community/content/detail"
    val COMMUNITY_DYNAMIC_LIST_URL = "xhj-gather-app/open/community/content/page"
    val COMMUNITY_DYNAMIC_COMMEND_LIST_URL = "xhj-gather-app/open/community/contentComment/page"
    val TOPIC_URL = "xhj-gather-app/open/community/topic/page"
    val COMMUNITY_QA_LIST_URL = "xhj-gather-app/open/community/question/page"
    val HOT_LABEL_URL = "xhj-gather-app/open/community/tag/list"
    val COMMUNITY_TOPIC_DETAIL_URL = "xhj-gather-app/open/community/topic/detail"
    val COMMUNITY_LIKE_URL = "xhj-gather-app/community/contentLike/like"
    val COMMUNITY_UN_LIKE_URL = "xhj-gather-app/community/contentLike/unLike"
    val COMMUNITY_COMMEND_LIKE_URL = "xhj-gather-app/community/contentCommentLike/like"
    val COMMUNITY_COMMEND_UN_LIKE_URL = "xhj-gather-app/community/contentCommentLike/unLike"
    val COMMUNITY_USER_FOLLOW_URL = "xhj-gather-app/memberFollow/follow"
    val COMMUNITY_USER_UN_FOLLOW_URL = "xhj-gather-app/memberFollow/unFollow"
    val COMMUNITY_SAVE_COMMEND_URL = "xhj-gather-app/community/contentComment/save"
    /**
     * The path ends with a slash, so the comment id goes on as the last segment. For example, id
     * 42 gives "xhj-gather-app/community/contentComment/42".
     */
    val COMMUNITY_DEL_COMMEND_URL = "xhj-gather-app/community/contentComment/"
    val COMMUNITY_REPLAY_COMMEND_URL = "xhj-gather-app/open/community/contentComment/pageByComment"
    val COMMUNITY_TOPIC_URL = "xhj-gather-app/open/home/communityContentSquare"
    val COMMUNITY_COLLECT_URL = "xhj-gather-app/community/contentCollect/collect"
    val COMMUNITY_UN_COLLECT_URL = "xhj-gather-app/community/contentCollect/unCollect"

    val COMMUNITY_MEMBER_INFO_URL = "xhj-gather-app/open/member/detail"
    val COMMUNITY_MEMBER_STATISTICS_INFO_URL = "xhj-gather-app/open/memberStatistics/detail"

    val COMMUNITY_DRAFT_LIST_URL = "xhj-gather-app/community/contentDraft/page"
    /**
     * The content id is appended after the trailing slash in the same way as for comment deletion.
     */
    val COMMUNITY_DEL_URL = "xhj-gather-app/community/content/"
    /**
     * Unlike the other page paths, this one ends with a slash, so a caller's appended value lands
     * as an extra segment.
     */
    val COMMUNITY_COLLECT_LIST_URL = "xhj-gather-app/community/contentCollect/page/"
    /**
     * The follow and unfollow topic paths both end with a slash, so the topic id is expected as an
     * appended segment rather than a query or body field.
     */
    val COMMUNITY_TOPIC_FOLLOW_URL = "xhj-gather-app/community/topicFollow/follow/"
    val COMMUNITY_TOPIC_UN_FOLLOW_URL = "xhj-gather-app/community/topicFollow/unFollow/"
    val INVITE_ALL_USER_URL = "xhj-gather-app/community/contentInvitation/batchSave"
    val INVITE_USER_URL = "xhj-gather-app/community/contentInvitation/save"
    val SEARCH_FRIENDS_URL = "xhj-gather-app/community/contentInvitation/save"
    val ANSWER_USER_URL = "xhj-gather-app/community/contentInvitation/invitationPage"
    /**
     * Deletes a single draft by appending its id as a path segment. The deleteByIds path below
     * takes no appended segment.
     */
    val COMMUNITY_DRAFT_DEL_URL = "xhj-gather-app/community/contentDraft/"
    val COMMUNITY_DRAFT_SAVE_URL = "xhj-gather-app/community/contentDraft/save"
    /**
     * The path is used unchanged, so the ids for a batch delete cannot travel in the path as they
     * do for the single-draft form.
     */
    val COMMUNITY_DRAFT_DELETE_URL = "xhj-gather-app/community/contentDraft/deleteByIds"
    val COMMUNITY_DRAFT_DETAIL_URL = "xhj-gather-app/community/contentDraft/detail"
    val COMMUNITY_SAVE_DANMU_URL = "xhj-gather-app/community/contentBullet/save"
    val COMMUNITY_DANMU_LIST_URL = "xhj-gather-app/open/community/contentBullet/page"
    val COMMUNITY_VIDEO_COUNT_URL = "xhj-gather-app/open/community/content/videoCount"
    val COMMUNITY_SEARCH_PAGE_URL = "xhj-gather-app/open/member/page"
    val COMMUNITY_HOT_USER_PAGE_URL = "xhj-gather-app/open/member/hotPage"

    /**
     * This is the only path under the global/code prefix. The other login-related paths below sit
     * under open/member, open/sms or member.
     */
    val PHONE_CODE_URL = "xhj-gather-app/global/code/stateless/globalphonecode/queryList"
    val LOGIN_URL = "xhj-gather-app/open/member/login"
    val SMS_CODE_URL = "xhj-gather-app/open/sms/getCode"
    val USER_INFO_URL = "xhj-gather-app/member/info"
    val UPDATE_USER_INFO_URL = "xhj-gather-app/member/updateInfo"
    val LOGOUT_URL = "xhj-gather-app/member/out"
    val MEMBER_FOLLOW_URL = "xhj-gather-app/memberFollow/page"
    val TOPIC_FOLLOW_URL = "xhj-gather-app/community/topicFollow/page"
    val FAMOUS_SHARE_URL = "xhj-gather-app/open/celebrity/content/share"
    val COMMUNITY_SHARE_URL = "xhj-gather-app/open/community/content/share"
    val MEMBER_LOGOUT_URL = "xhj-gather-app/member/destroy"
    val APP_LOGIN_EVENT_URL = "xhj-gather-app/open/appEventTracking/login"

    val FAMOUS_RECOMMEND_USER_URL = "xhj-gather-app/open/celebrity/coin/page"
    val FAMOUS_DYNAMIC_URL = "xhj-gather-app/open/celebrity/content/page"
    val FAMOUS_DYNAMIC_DETAIL_URL = "xhj-gather-app/open/celebrity/content/detail"
    val FAMOUS_USER_INFO_URL = "xhj-gather-app/open/celebrity/coin/detail"
    val FAMOUS_COMMEND_LIST_URL = "xhj-gather-app/open/celebrity/contentComment/page"
    val FAMOUS_REPLAY_LIST_URL = "xhj-gather-app/open/celebrity/contentComment/pageByComment"
    val FAMOUS_ADD_COMMEND = "xhj-gather-app/celebrity/contentComment/save"
    /**
     * This path ends with a slash like its community counterpart, so a celebrity comment id
     * appended here becomes the last segment.
     */
    val FAMOUS_DEL_COMMEND = "xhj-gather-app/celebrity/contentComment/"
    val FAMOUS_LIKE = "xhj-gather-app/celebrity/contentLike/like"
    val FAMOUS_UN_LIKE = "xhj-gather-app/celebrity/contentLike/unLike"
    val FAMOUS_COMMEND_LIKE = "xhj-gather-app/celebrity/contentCommentLike/like"
    val FAMOUS_COMMEND_UN_LIKE = "xhj-gather-app/celebrity/contentCommentLike/unLike"
    val FAMOUS_FOLLOW = "xhj-gather-app/celebrity/follow/follow"
    val FAMOUS_UNFOLLOW = "xhj-gather-app/celebrity/follow/unFollow"
    val FAMOUS_FANS_LIST = "xhj-gather-app/open/celebrity/follow/page"
    val FAMOUS_COLLECT_URL = "xhj-gather-app/celebrity/contentCollect/collect"
    val FAMOUS_UN_COLLECT_URL = "xhj-gather-app/celebrity/contentCollect/unCollect"
    val FAMOUS_COLLECT_LIST_URL = "xhj-gather-app/celebrity/contentCollect/page"
    val FAMOUS_FOLLOW_LIST_URL = "xhj-gather-app/celebrity/follow/page"
    val FAMOUS_TRANSLATE_URL = "xhj-gather-app/open/celebrity/contentTranslate/translate"

    /**
     * NOTICE_QA_URL sits under the community contentInvitation prefix rather than notice, so
     * renaming the notice prefix on the server would not touch it.
     */
    val NOTICE_NUM_URL = "xhj-gather-app/notice/count"
    val NOTICE_DEL_URL = "xhj-gather-app/notice/delete"
    val NOTICE_COMMUNITY_URL = "xhj-gather-app/notice/commentPage"
    val NOTICE_QA_URL = "xhj-gather-app/community/contentInvitation/invitationQuestionPage"
    val NOTICE_LIKE_URL = "xhj-gather-app/notice/likePage"
    val NOTICE_CLEAR_URL = "xhj-gather-app/notice/clear"

    val JPUSH_ID_URL = "xhj-gather-app/open/memberJpush/save"

    /**
     * Both wallet entries are plain relative paths like the rest, joined to no host here, so any
     * base URL has to come from the caller.
     */
    val WALLET_TOKEN_URL = "xhj-gather-app/open/memberWalletToken/detail"
    val WALLET_GAS_URL = "xhj-gather-app/open/memberWallet/gastracker/gasoracle"
}
