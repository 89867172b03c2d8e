/*
 * Holds a named entry with start and end times and its UserTask list; data-class equality compares
 * all eight properties.
 */
package com.zaldeto.model.response

data class TaskMainEntity(
    val endTime: Long,
    val name: String,
    val sort: Int,
    val startTime: Long,
    val subhead: String,
    val taskPlatform: Int,
    val taskType: Int,
    val userTask: List<UserTask>
)
