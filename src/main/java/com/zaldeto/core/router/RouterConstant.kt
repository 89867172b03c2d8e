/*
 * Central table of ARouter route paths and Bundle extra keys shared across modules.
 * LoginInterceptorImpl matches several of these paths by equality, so changing a value changes
 * which screens need login.
 */
package com.zaldeto.core.router

object RouterConstant {

    /**
     * Shares the /search first segment with the community and news search routes, so ARouter puts
     * all three in one default group.
     */
    const val MAIN_SEARCH_PAGE = "/search/main"

    // 参数
    const val INTENT_DATA = "INTENT_DATA"

    /**
     * Unlike its neighbors, the value differs from the constant's name, so sender and receiver
     * must both use the constant rather than a literal.
     */
    const val PARAMETER_MEDIA_ARRAY = "common_media_array"

    const val PARAMETER_TITLE = "PARAMETER_TITLE"

    const val PARAMETER_KEY = "PARAMETER_KEY"

    const val PARAMETER_LIST = "PARAMETER_LIST"

    const val PARAMETER_URL = "PARAMETER_URL"

    const val PARAMETER_BOOL = "PARAMETER_BOOL"

    const val PARAMETER_MORE = "PARAMETER_MORE"

    const val PARAMETER_TYPE = "PARAMETER_TYPE"

    const val PARAMETER_MODEL = "PARAMETER_MODEL"

    /**
     * The value has an underscore before the 2 that the name lacks.
     */
    const val PARAMETER_MODEL2 = "PARAMETER_MODEL_2"

    const val PARAMETER_CONTENT = "PARAMETER_CONTENT"

    /**
     * LoginInterceptorImpl compares this extra on the user-info route with the logged-in user's id
     * to detect the user's own page.
     */
    const val PARAMETER_ID = "PARAMETER_ID"

    const val PARAMETER_POSITION = "PARAMETER_POSITION"

    const val PARAMETER_INT_LIST = "PARAMETER_INT_LIST"

    const val PARAMETER_VIDEO_DURATION = "PARAMETER_VIDEO_DURATION"

    const val PARAMETER_MAX = "PARAMETER_MAX"

    // 静态h5
    const val H5_PAGE = "/web/h5"

    //登录模块 login
    const val PHONE_CODE_PAGE = "/phone/code"

    const val LOGIN_PHONE_PAGE = "/login/phone"

    //社区模块 community
    const val COMMUNITY_QA_INVITE_PAGE = "/community/qa/invite"
    const val COMMUNITY_QA_DETAIL_PAGE = "/community/qa/detail"
    const val COMMUNITY_SEARCH_PAGE = "/search/community"
    const val COMMUNITY_HOT_FAMOUS_PAGE = "/community/hot/famous"
    /**
     * Both rank routes, like COIN_RANK_PAGE, use the /rank first segment rather than their
     * module's.
     */
    const val COMMUNITY_QA_RANK_PAGE = "/rank/qa"
    const val COMMUNITY_TOPIC_RANK_PAGE = "/rank/topic"
    /**
     * Also the redirect target when a logged-in user opens their own user-info page; it is
     * interrupted when logged out.
     */
    const val COMMUNITY_CREATE_PAGE = "/community/create"
    const val COMMUNITY_DETAIL_PAGE = "/community/detail"
    const val COMMUNITY_TAG_TOPIC_PAGE = "/community/tag/topic"
    const val COMMUNITY_TOPIC_DETAIL_PAGE = "/community/topic/detail"
    const val COMMUNITY_VIDEO_PAGE = "/community/video"
    /**
     * Rerouted when the id extra matches the current user; logged-out users are not stopped here.
     */
    const val COMMUNITY_USER_INFO_PAGE = "/community/user/info"
    const val COMMUNITY_VIDEO_LIST_PAGE = "/community/video/list"
    const val COMMUNITY_SELECT_MEDIA_PAGE = "/community/select/media"

    //行情 market
    const val COIN_CONVERTER_LIST_PAGE = "/coin/converter/list"
    const val COIN_CONVERTER_PAGE = "/coin/converter"
    const val COIN_DETAIL_PAGE = "/coin/detail"
    const val COIN_RANK_PAGE = "/rank/coin"
    const val COIN_LAND_DETAIL_PAGE = "/coin/land/detail"
    const val COIN_LAND_ASSET_PAGE = "/coin/land/asset"
    const val ADD_WISH_COIN_PAGE = "/add/wish/coin"
    const val SEARCH_WISH_COIN_PAGE = "/search/wish/coin"
    const val COIN_INTRO_PAGE = "/coin/intro"
    const val ADD_WISH_PAGE = "/add/wish"
    const val EXCHANGE_DETAIL_PAGE = "/exchange/detail"

    /**
     * Interrupted for logged-out users, with the other routes in the interceptor's second group.
     */
    const val AI_CHAT_PAGE = "/ai/chatgpt"

    //快讯 flash
    const val NEWS_FLASH_DETAIL_PAGE = "/flash/detail"
    const val FLASH_NEWS_LIST_PAGE = "/flash/news/list"

    //资讯 news
    const val NEWS_DETAIL_PAGE = "/news/detail"
    const val NEWS_HOT_PAGE = "/news/hot"
    const val NEWS_LIST_PAGE = "/news/list"
    const val NEWS_SEARCH_PAGE = "/search/news"
    const val NEWS_VIDEO_LIST_PAGE = "/news/video/list"

    const val PLATE_DETAIL_PAGE = "/plate/detail"
    /**
     * Both publish routes are interrupted for logged-out users.
     */
    const val PUBLISH_DYNAMIC_PAGE = "/publish/dynamic"
    const val PUBLISH_QUESTION_PAGE = "/publish/question"
    /**
     * A parameter key placed among page paths; it is not a route.
     */
    const val SOURCE_ID = "SOURCE_ID"
    const val TREND_WATCH_PAGE = "/trend/watch"

    //知乎情况
    const val ZHIHU_QUESTION_DETAIL_PAGE = "/zhihu/question/detail"
    /**
     * The three publishing routes here are interrupted when logged out; the question-detail route
     * above is not.
     */
    const val ZHIHU_PUBLISH_ART_PAGE = "/zhihu/art/publish"
    const val ZHIHU_PUBLISH_TOPIC_PAGE = "/zhihu/topic/publish"
    const val ZHIHU_PUBLISH_ANSWER_PAGE = "/zhihu/answer/publish"
    const val ZHIHU_DRAFT_SAVE_PROVIDER = "/zhihu/deaft/provider"

    //uc个人中心
    const val UC_PAGE_MINE = "/uc/page/mine"
    /**
     * Settings, wallet, settings-main, profile and message are interrupted when logged out;
     * language, about, poster and the other settings routes are not.
     */
    const val UC_SETTING_PAGE = "/uc/setting"
    const val UC_WALLET_PAGE = "/uc/wallet"
    const val UC_SETTING_MAIN_PAGE = "/uc/setting/main"
    const val UC_PROFILE_PAGE = "/uc/profile"
    /**
     * Follow, fans and collect start with /home despite the UC prefix; these three and recommend
     * are interrupted when logged out.
     */
    const val UC_FOLLOW_PAGE = "/home/follow"
    const val UC_FANS_PAGE = "/home/fans"
    const val UC_COLLECT_PAGE = "/home/collect"
    const val UC_RECOMMEND_PAGE = "/uc/recommend"
    const val UC_MESSAGE_PAGE = "/uc/message"
    const val UC_SETTING_LANGUAGE = "/uc/setting/language"
    const val UC_ABOUT_PAGE = "/uc/about"
    const val UC_POSTER_PAGE = "/uc/poster"
    const val UC_SELECT_CURRENCY = "/uc/select/currency"
    /**
     * Kept in the uc block, but its path starts with /message; interrupted when logged out.
     */
    const val MESSAGE_CENTER_PAGE = "/message/center"
    const val UC_SETTING_NAME = "/uc/setting/name"
    const val UC_SETTING_INTRODUCTION = "/uc/intro"
    const val UC_EDIT_ACCOUNT = "/uc/edit/account"
    const val UC_BLOCK_LIST = "/uc/block"
    const val UC_ACCOUNT_SETTING_PAGE = "/uc/setting/account"
    const val UC_EMAIL_PAGE = "/uc/email"


    //草稿共享参数
    const val DRAFT_PAGE = "/draft/main"
    const val SHARE_PROVIDER = "/share/provider"
    const val SELECT_COVER_PAGE = "/select/conver"

    //钱包
    const val WALLET_MAIN_PAGE = "/bj/wallet/main"
    /**
     * The login interceptor checks none of the routes in this wallet block, so they open whatever
     * the login state.
     */
    const val WALLET_SPLASH_PAGE = "/wallet/splash"
    const val WALLET_BACKUP_PAGE = "/wallet/backups"
    const val WALLET_WATCH_MNEMONIC_PAGE = "/wallet/mnemonic"
    const val WALLET_NETWORK_PAGE = "/wallet/network"
    const val WALLET_SCAN_PAGE = "/wallet/scan"
    const val WALLET_ADD_COIN_PAGE = "/wallet/add/coin"
    const val WALLET_SETTING_PAGE = "/wallet/setting"
    const val WALLET_TOKEN_DETAIL_PAGE = "/wallet/token/detail"
    const val WALLET_TRANSFER_PAGE = "/wallet/transfer"
    const val WALLET_RECEIVE_PAGE = "/wallet/receive"
    const val WALLET_TRANSFER_BITCOIN_PAGE = "/wallet/transfer/bitcoin"
    const val WALLET_TRANSFER_RECORD_PAGE = "/wallet/transfer/record"
    const val WALLET_RECORD_DETAIL_PAGE = "/wallet/record/detail"
    const val WALLET_DETAIL_PAGE = "/wallet/detail"
    const val WALLET_IMPORT_KEY_PAGE = "/wallet/import/key"
    const val WALLET_PRIVATE_KEY_PAGE = "/wallet/private/key"
    const val WALLET_CREATE_PAGE = "/wallet/create/succeed"
    const val WALLET_CREATE_PW_PAGE = "/wallet/create/pw"
    const val WALLET_VER_WORDS_PAGE = "/wallet/verify/words"

}
