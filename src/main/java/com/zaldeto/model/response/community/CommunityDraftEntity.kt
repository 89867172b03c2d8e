/*
 * Holds a community post draft: title, text, topic, media details, two links, image lists and
 * three string-to-string image maps, all mutable with defaults so an empty draft can be filled in
 * steps.
 */
package com.zaldeto.model.response.community

import com.zaldeto.model.response.HotTopicEntity
import com.zaldeto.model.response.link.Link
import java.util.HashMap

/**
 * draftId defaults to the creation time in milliseconds, so drafts built in the same millisecond
 * get equal ids.
 */
data class CommunityDraftEntity(
    var indexId: Int = 1,
    var userId: String? = null,
    var draftId: Long = System.currentTimeMillis(),
    var id: String? = null,
    var title: String? = null,
    var topicId: String? = null,
    var type: String? = null,
    var content: String? = null,
    var image: String? = null,
    var video: String? = null,
    var videoAspectRatioType: Int = 0,                       //  视频宽高类型
    var videoAspectRatio: Double = 0.0,                      // 视频宽高比
    var videoDuration: Long = 0,                             // 视频时间
    var link1: Link? = null,
    var link2: Link? = null,
    var images: MutableList<String>? = null,
    var topic: MutableList<HotTopicEntity>? = null,
    var mInsertedImages: HashMap<String, String>? = null,
    var mUploadIngImages: HashMap<String, String>? = null,
    var mReplaceImages: HashMap<String, String>? = null,
    var coinId: String? = null
) {
    /**
     * The empty companion object lets companion extension functions be declared on this class.
     */
    companion object
}
