/*
 * One call checks the permissions, requests them if needed and reports through a callback. It
 * registers its launcher on the activity's result registry for that single request only.
 */
package com.zaldeto.core.utils

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

object PermissionUtils {

    interface PermissionCallback {
        fun allGranted()

        fun denied(deniedPermissions: MutableList<String>) {}
    }

    /**
     * Asks for the permissions to read pictures from storage (READ_MEDIA_IMAGES from Android 13 on)
     * and reports the outcome to [callback]; granted already means no prompt.
     */
    fun requestSDCardPermission(activity: ComponentActivity, callback: PermissionCallback) {
        // From Android 13, READ_MEDIA_IMAGES replaces the storage permissions for reading
        // pictures; older versions ask for both storage permissions.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callback.allGranted()
            return
        }
        // lateinit lets the result callback refer to its own launcher, which is assigned only
        // after register returns.
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // Unlike registerForActivityResult, registering on the registry directly works after the
        // activity has started, but it must be undone by hand, which the callback does.
        launcher = activity.activityResultRegistry.register(
            "requestSDCardPermission", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            // The result maps each permission to whether it was granted. For example, read granted
            // and write refused gives denied = [WRITE_EXTERNAL_STORAGE].
            val denied = result.filterValues { !it }.keys.toMutableList()
            if (denied.isEmpty()) callback.allGranted() else callback.denied(denied)
        }
        launcher.launch(permissions)
    }
}
