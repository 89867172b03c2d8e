/*
 * Holds one comment on celebrity content, with its counts, like state and nested replies, and
 * picks its list item layout type from the reply count.
 */
package com.zaldeto.model.response.famous

import com.chad.library.adapter.base.entity.MultiItemEntity

data class FamousCommendEntity(
        val celebrityContentId: Int,
        val celebrityId: Int,
        val content: String,
        val createBy: String,
        val memberId:String,
        val contentMemberId:String,
        val createTime: Long,
        var discussNum: Int,
        val header: String,
        var likeStatus: Boolean,
        val id: String,//评论id
        var likeNum: Int,
        var dataStatus: Int,
        val nickname: String,
        val parentId: String, //所属评论id
        var commentList: MutableList<FamousCommendEntity>?

) : MultiItemEntity {
    /**
     * Computed on every read, so updating the mutable discussNum changes the reported type.
     */
    override val itemType: Int get() {
        // A discussNum of 0 gives type 1; any other value, including negatives, gives type 2.
        return if (discussNum == 0){
            1
        }else{
            2
        }
    }
}
