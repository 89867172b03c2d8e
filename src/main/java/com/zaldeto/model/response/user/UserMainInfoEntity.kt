/*
 * Holds optional profile data and statistics; every property is nullable, defaults to null, and
 * can be reassigned.
 */
package com.zaldeto.model.response.user

import com.zaldeto.model.response.MemberStatisticsEntity

data class UserMainInfoEntity(
    var header: String? = null,
    var nickname: String? = null,
    var sign: String? = null,
    var labels: List<String>? = null,
    var statisticsEntity: MemberStatisticsEntity? = null
)
