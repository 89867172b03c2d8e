/*
 * Opens a picker for switching the API base URL when the device is shaken hard. The accelerometer
 * listener is registered at construction, registered again on ON_RESUME and removed on ON_PAUSE
 * when the helper observes a lifecycle. A strong reading calls showUrlDialog, which builds the
 * picker once and then reuses it. A selection stores its index under API, rewrites
 * ApiEnvironmentConst.BASE_URL, logs the user out and posts a LoginEvent.
 */
package com.zaldeto.api.test

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPUtils
import com.zaldeto.api.ApiEnvironmentConst
import com.zaldeto.model.event.LoginEvent
import com.zaldeto.model.user.XHJUserHelper
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class ChangeApiUrlHelper(private val activity: Activity) : LifecycleObserver, SensorEventListener {
    /**
     * Stays null until the first shake; keeping it lets later shakes reopen the same picker.
     */
    private var apiOptions: OptionsPickerView<String>? = null

    private var mSensorManager: SensorManager? = null
    private var mAccelerometerSensor: Sensor? = null

    init {
        mSensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mAccelerometerSensor = mSensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // Registers at construction, so listening starts before the first ON_RESUME.
        mSensorManager!!.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        Timber.d("onResume")
        mSensorManager!!.registerListener(this, mAccelerometerSensor, SensorManager.SENSOR_DELAY_UI)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        Timber.d("onPause")
        // ON_RESUME registers again.
        mSensorManager!!.unregisterListener(this) //解除
    }


    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null) {
            when (event.sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> {
                    val x = event.values[0]
                    val y = event.values[1]
                    val z = event.values[2]
                    // Any single axis above 17 m/s² triggers, for example x = 18 while y and z
                    // stay small. Gravity alone is about 9.8, so a device lying still stays below
                    // the limit. Each reading over the limit calls showUrlDialog again while the
                    // shaking continues.
                    if (Math.abs(x) > 17 || Math.abs(y) > 17 || Math.abs(z) > 17) {
                        showUrlDialog()
                    }
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }


    fun showUrlDialog() {
        if (ObjectUtils.isEmpty(apiOptions)) {
            apiOptions = initApiOptionPicker()
        }
        if (ObjectUtils.isNotEmpty(apiOptions)) {
            apiOptions!!.show()
        }

    }


    /**
     * 初始化选项器
     */
    private fun initApiOptionPicker(): OptionsPickerView<String> {
        val options = listOf("本地环境", "线上测试环境")
        // options1 is the chosen row index; any index other than 0 or 1 falls back to the same
        // address as row 0.
        return OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, _, _, _ ->
            SPUtils.getInstance().put("API", options1)
            when (options1) {
                0 -> ApiEnvironmentConst.BASE_URL = "http://192.168.10.191:18090/"
                1 -> ApiEnvironmentConst.BASE_URL = "https://api.appserver.example/"
                else -> ApiEnvironmentConst.BASE_URL = "http://192.168.10.191:18090/"
            }
            // Runs on every selection, even when the environment already in use is picked again.
            XHJUserHelper.logout()
            EventBus.getDefault().post(LoginEvent())
        })
            .setItemVisibleCount(4)
            .setLineSpacingMultiplier(2.2f)
            .setOutSideCancelable(true)
            .build<String>()
            .apply {
                setPicker(options)
                // Preselects the index that the select listener saved last time.
                setSelectOptions(SPUtils.getInstance().getInt("API"))
            }
    }

}
