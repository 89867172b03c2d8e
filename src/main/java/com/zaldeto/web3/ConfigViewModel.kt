/*
 * Fetches the app configuration through BJApiService and saves it with ConfigHelper. obtainConfig
 * also publishes the result as a DataState in mConfig for observers. obtainAppConfig makes the
 * same call but only stores the result, leaving mConfig unchanged and dropping failures.
 */
package com.zaldeto.web3

import androidx.lifecycle.ViewModel
import com.zaldeto.api.BJApiService
import com.zaldeto.core.exception.getMsg
import com.zaldeto.core.extension.request
import com.zaldeto.core.manager.ConfigHelper
import com.zaldeto.core.state.DataState
import com.zaldeto.model.response.config.AppConfigEntity
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class ConfigViewModel : ViewModel() {

    /**
     * Starts as DataState.Empty until obtainConfig's config request finishes. tryEmit on a
     * MutableStateFlow always succeeds, so the latest Success or Error replaces the value.
     */
    val mConfig: MutableStateFlow<DataState<AppConfigEntity>> = MutableStateFlow(DataState.Empty)

    fun obtainConfig() {
        request(
            api = {
                BJApiService.obtainConfig()
            },
            onSuccess = {
                ConfigHelper.saveConfig(it)
                mConfig.tryEmit(DataState.Success(it))
            },
            onFailure = {
                mConfig.tryEmit(DataState.Error(it.getMsg()))
            })

        // Runs alongside the config request with no fixed order; its result, failure included, is
        // only logged, so mConfig follows the config request alone.
        request(
            api = {
                BJApiService.obtainNodeList()
            },
            onSuccess = {
                Timber.d("node:::::$it")
            },
            onFailure = {
                Timber.d("node:::::${it.getMsg()}")
            })
    }


    /**
     * A quiet refresh: it saves a fetched config but reports neither success nor failure to any
     * observer.
     */
    fun obtainAppConfig() {
        request(
            api = {
                BJApiService.obtainConfig()
            },
            onSuccess = {
                ConfigHelper.saveConfig(it)
            },
            onFailure = {
            })
    }
}
