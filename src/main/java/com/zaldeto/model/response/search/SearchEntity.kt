/*
 * Holds the result of one search as a separate paged list for each kind of content, from coins,
 * exchanges and sections to flash news, articles, hot words, community posts, celebrities and
 * members. Each category keeps its own page typed to its entity, so a screen can read one category
 * without touching the others.
 */
package com.zaldeto.model.response.search

import com.zaldeto.model.HttpListResult
import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.model.response.InformationEntity
import com.zaldeto.model.response.community.CommunityDynamicEntity
import com.zaldeto.model.response.community.CommunityQAEntity
import com.zaldeto.model.response.famous.FamousDynamicEntity
import com.zaldeto.model.response.famous.FamousUserEntity
import com.zaldeto.model.response.market.CoinTrendEntity
import com.zaldeto.model.response.market.MarketExchangeEntity
import com.zaldeto.model.response.market.PlantListEntity
import com.zaldeto.model.response.news.FlashNewsEntity
import com.zaldeto.model.response.user.MemberEntity

/**
 * Every page is nullable and has no default, so a constructor call must pass all twelve, and code
 * reading a category must handle a null page before using its items.
 */
data class SearchEntity(
        val currencyPage: HttpListResult<CoinTrendEntity>?,//货币
        val exchangePage: HttpListResult<MarketExchangeEntity>?,//交易所
        val platePage: HttpListResult<PlantListEntity>?,//版块 
        val newsFlashPage: HttpListResult<FlashNewsEntity>?,//newsflash(快讯) 
        val articlePage: HttpListResult<InformationEntity>?,//文章
        val searchHotPage: HttpListResult<SearchHotKey>?,//热词搜索
        val communityQuestionPage: HttpListResult<CommunityQAEntity>?,//问题
        val communityTopicPage: HttpListResult<HotTopicEntity>?,//话题
        val communityContentPage: HttpListResult<CommunityDynamicEntity>?,//内容
        val celebrityPage: HttpListResult<FamousUserEntity>?,//大咖
        val memberPage: HttpListResult<MemberEntity>?,//会员
        val celebrityContentPage: HttpListResult<FamousDynamicEntity>?//大咖动态
)
