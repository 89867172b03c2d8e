/*
 * Delegates to utilcode's TimeUtils, measuring the span from the device's current time.
 */
package com.zaldeto.core.utils

import com.blankj.utilcode.util.TimeUtils

object AppTimeUtils {

    /** How long ago [millis] was, e.g. "刚刚", "5分钟前", or the date for older times. */
    fun getFriendlyTimeSpanByNow(millis: Long): String = TimeUtils.getFriendlyTimeSpanByNow(millis)
}
