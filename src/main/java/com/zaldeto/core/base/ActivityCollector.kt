/*
 * Entries are weak, so a listed page can still be garbage collected; removeTask matches by
 * identity, so pass the pushed reference.
 */
package com.zaldeto.core.base

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * The BaseActivity instances alive, in creation order.
 */
object ActivityCollector {

    private val tasks = mutableListOf<WeakReference<Activity>>()

    fun pushTask(task: WeakReference<Activity>?) {
        task?.let { tasks.add(it) }
    }

    fun removeTask(task: WeakReference<Activity>?) {
        tasks.remove(task)
    }
}
