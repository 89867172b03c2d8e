// Replacement for VasDolly's ChannelReaderUtil (com.tencent.vasdolly.helper), not the real library:
// the channel is the text of the installed APK's ZIP comment.
package com.tencent.vasdolly.helper

import android.content.Context
import java.util.zip.ZipFile

object ChannelReaderUtil {
    /** Null when the APK cannot be read or carries no channel. */
    @JvmStatic
    fun getChannel(context: Context): String? = try {
        // VasDolly's signing-block channel is not read here.
        ZipFile(context.applicationInfo.sourceDir).use { it.comment?.trim()?.takeIf(String::isNotEmpty) }
    } catch (e: Exception) {
        null
    }
}
