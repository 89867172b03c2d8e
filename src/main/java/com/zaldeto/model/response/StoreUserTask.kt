/*
 * Holds one store task entry with its category, display texts, image, sort order and timing
 * fields.
 */
package com.zaldeto.model.response

/**
 * startTime and endTime are typed Int, while createTime and putTime are typed String.
 */
data class StoreUserTask(
        val businessId: Int,
        val businessType: Int,
        val cateId: Int,
        val cateName: String,
        val createTime: String,
        val endTime: Int,
        val id: Int,
        val image: String,
        val isShow: Int,
        val putTime: String,
        val sort: Int,
        val startTime: Int,
        val subtitle: String,
        val taskId: Int,
        val taskName: String,
        val title: String
)
