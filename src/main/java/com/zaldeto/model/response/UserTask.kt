/*
 * Holds one task record as an immutable value; equality, hashing, copy and toString all use its
 * twenty-four constructor properties.
 */
package com.zaldeto.model.response

/**
 * isDel, userLabel and userLevel are typed Any, so they accept any non-null value, and readers
 * must check or cast before use.
 */
data class UserTask(
    val description: String,
    val id: Int,
    val img: String,
    val isDel: Any,
    val isShow: Int,
    val linkType: Int,
    val linkColor: String,
    val linkText: String,
    val linkUrl: String,
    val name: String,
    val rewardAmount: Int,
    val rewardCount: Int,
    val rewardLimit: Int,
    val rewardType: Int,
    val sort: Int,
    val subhead: String,
    val taskManagerId: Int,
    val taskPlatform: Int,
    val taskTag: String,
    val taskType: Int,
    val timeSpent: Int,
    val userLabel: Any,
    val userLevel: Any,
    val userType: Int
)
