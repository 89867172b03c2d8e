/*
 * Holds one task record as immutable values and nests its StoreUserTask entries in a list, so the
 * whole record moves as one object.
 */
package com.zaldeto.model.response

/**
 * Being a data class, its equals, hashCode and copy cover every constructor property, including
 * the nested list.
 */
data class TaskBrowseEntity(
    val createTime: Int,
    val description: String,
    val id: Int,
    val img: String,
    val isDel: Int,
    val isShow: Int,
    val linkColor: String,
    val linkText: String,
    val linkType: Int,
    val linkUrl: String,
    val name: String,
    val rewardAmount: Int,
    val rewardCount: Int,
    val rewardLimit: Int,
    val rewardType: Int,
    val sort: Int,
    val storeUserTaskList: List<StoreUserTask>,
    val subhead: String,
    val taskManagerId: Int,
    val taskPlatform: Int,
    val taskTag: String,
    val taskType: Int,
    val timeSpent: Long,
    val userLabel: String,
    val userLevel: String,
    val userType: Int
)
