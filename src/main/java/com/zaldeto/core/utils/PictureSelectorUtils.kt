/*
 * Builds gallery pickers whose thumbnails come from a small local decoder instead of an
 * image-loading library. The engine's load methods pass each request to show, with a target size
 * for the longest side.
 */
package com.zaldeto.core.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine

object PictureSelectorUtils {

    /** A gallery picker for up to [maxNum] images; the caller starts it with forResult. */
    fun createImage(context: Context, maxNum: Int): PictureSelectionModel =
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(LocalImageEngine)
            .setMaxSelectNum(maxNum)
            .isDisplayCamera(false)

    /** Shows the picker's thumbnails by decoding the local images (content URIs or paths). */
    private object LocalImageEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) = show(context, url, imageView, 0)

        // The larger of the two limits becomes the target, so 200 by 400 targets 400.
        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) =
            show(context, url, imageView, maxOf(maxWidth, maxHeight))

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) = show(context, url, imageView, THUMB)

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) = show(context, url, imageView, THUMB)

        override fun pauseRequests(context: Context) {}

        override fun resumeRequests(context: Context) {}

        // Target longest side, in pixels, for album covers and grid cells.
        private const val THUMB = 300

        private fun show(context: Context, url: String, imageView: ImageView, maxSide: Int) {
            // A lambda rather than one stream, because reading the bounds consumes the stream and
            // the pixels need a fresh one.
            val open = {
                if (url.startsWith("content://")) context.contentResolver.openInputStream(Uri.parse(url))
                else java.io.File(url).takeIf { it.isFile }?.inputStream()
            }
            // inJustDecodeBounds reads only outWidth and outHeight and allocates no pixels.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            open()?.use { BitmapFactory.decodeStream(it, null, bounds) } ?: return
            var sample = 1
            // Doubles the sample while halving again would still keep the longest side at or above
            // maxSide. For example, 4000 px with maxSide 300 stops at 8, decoding about 500 px.
            while (maxSide > 0 && maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) sample *= 2
            // inSampleSize keeps every sample-th pixel in each direction, so 8 cuts a 4000×3000
            // image to 500×375.
            val options = BitmapFactory.Options().apply { inSampleSize = sample }
            open()?.use { imageView.setImageBitmap(BitmapFactory.decodeStream(it, null, options)) }
        }
    }
}
