/*
 * Adapts the OSS SDK's put-object completion callback to the app's UploadCallback, using the
 * object key the adapter was built with.
 */
package com.zaldeto.core.manager

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.zaldeto.core.listener.UploadCallback
import timber.log.Timber

class UploadCompletedCallback(private val callback: UploadCallback, private val objectKey: String) :
    OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        Timber.i("upload success")
        // Reports a URL made by appending the object key to a fixed host prefix; neither the
        // request nor the result is read.
        callback.onSuccess("http://oss.example/" + objectKey)
    }

    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        Timber.i("upload failed serviceException:$serviceException clientException::$clientException ")
        // Client and service exceptions both become the same fixed message, so their details reach
        // only the log.
        callback.onFailed("上传失败")
    }

}
