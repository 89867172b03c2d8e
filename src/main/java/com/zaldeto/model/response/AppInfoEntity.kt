/*
 * Immutable record of app version data: id, type, author, time, description, download URL, version
 * name and code, plus three Boolean flags.
 */
package com.zaldeto.model.response

data class AppInfoEntity(
    val appType: Int,
    val createAuthor: String,
    val createTime: String,
    val description: String,
    val downloadUrl: String,
    val id: Int,
    val isForce: Boolean,
    val status: Boolean,
    val isUpGrad: Boolean,
    val version: String,
    val versionCode: Int
)
