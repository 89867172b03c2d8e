/*
 * One LiveData carries the loading state; setValue must run on the main thread, while postValue
 * may run on any thread.
 */
package com.zaldeto.core.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldeto.core.constant.GlobalEnumConst

/**
 * View model whose loading state BaseActivity.uiChangeObserve shows as a loading dialog.
 */
open class BaseViewModel : ViewModel() {
    val mUiChange = MutableLiveData<GlobalEnumConst.UiType>()
}
