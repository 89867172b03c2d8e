/*
 * Groups videos under a tab; every field has a default, so it can be built with no arguments.
 */
package com.zaldeto.model.response.community

data class VideoTabEntity(
    var tabIndex: Int = 1,
    var videos: MutableList<CommunityDynamicEntity>? = null,
    var id: Int? = 1
)
