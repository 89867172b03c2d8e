/*
 * Sends the app's versionCode to the version check API and publishes the outcome in
 * mAppVersionState.
 */
package com.zaldeto.web3.viewmodel

import androidx.lifecycle.ViewModel
import com.zaldeto.api.BJApiService
import com.zaldeto.core.exception.getMsg
import com.zaldeto.core.extension.request
import com.zaldeto.core.state.DataState
import com.zaldeto.model.response.AppInfoEntity
import kotlinx.coroutines.flow.MutableStateFlow

class MainViewModel : ViewModel() {

    /** Empty until the version check answers, then its result or error message. */
    val mAppVersionState: MutableStateFlow<DataState<AppInfoEntity>> = MutableStateFlow(DataState.Empty)

    /**
     * tryEmit on a MutableStateFlow always succeeds; each call replaces the last state, and an
     * error keeps only its getMsg text.
     */
    fun checkAppVersion(versionCode: Int) {
        request(
            api = { BJApiService.checkAppVersion(versionCode) },
            onSuccess = { mAppVersionState.tryEmit(DataState.Success(it)) },
            onFailure = { mAppVersionState.tryEmit(DataState.Error(it.getMsg())) })
    }
}
