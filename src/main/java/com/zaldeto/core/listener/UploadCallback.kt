/*
 * Callback contract reporting an upload's resulting path, integer progress, or failure message.
 */
package com.zaldeto.core.listener

interface UploadCallback {

    fun onSuccess(path: String?)

    fun onProgress(progress: Int)

    fun onFailed(msg: String)

}
