/*
 * Decodes an image response into a Bitmap, optionally downsampled toward a target size. With a
 * zero target width or height the stream is decoded directly; otherwise it is buffered into bytes
 * so it can be decoded twice, once for bounds and once with a sample size.
 */
package net.kd.libraryurlconnection.callback

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import net.kd.libraryurlconnection.bean.RequestImpl
import net.kd.libraryurlconnection.bean.URLResponse
import java.io.IOException
import java.io.InputStream

abstract class CallBackBitmap : CallBack<Bitmap> {

    private var mTargetWidth: Int = 0
    private var mTargetHeight: Int = 0

    constructor() {

    }

    constructor(targetWidth: Int, targetHeight: Int) : super() {
        mTargetWidth = targetWidth
        mTargetHeight = targetHeight
    }

    /**
     * The view must already be laid out; a width or height of 0 throws at construction.
     */
    constructor(imageView: ImageView) : super() {
        val imageWidth = imageView.width
        val imageHeight = imageView.height
        if (imageWidth <= 0 || imageHeight <= 0)
            throw RuntimeException("无法获取ImageView的width或height")
        mTargetWidth = imageWidth
        mTargetHeight = imageHeight
    }

    override fun onParseResponse(response: URLResponse, request: RequestImpl): Bitmap {
        var bitmap: Bitmap
        if (mTargetWidth != 0 && mTargetHeight != 0) {
            bitmap = getZoomBitmap(response.inputStream)
        } else {
            bitmap = BitmapFactory.decodeStream(response.inputStream)
        }

        return bitmap
    }

    private fun getZoomBitmap(inputStream: InputStream?): Bitmap {
        var bos: ByteArray? = null
        try {
            bos = input2byte(inputStream)
        } catch (e: IOException) {
            throw e
        }
        val op = BitmapFactory.Options()
        op.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(bos, 0, bos!!.size, op)
        val outWidth = op.outWidth
        val outHeight = op.outHeight
        // Each scale is the floor of source size over target size, and the larger one is used. A
        // 1000x800 image for a 300x300 target gives 3 and 2, so inSampleSize is 3; a 200x200 image
        // gives 0 and 0, so it stays 1.
        val widthScale = Math.floor(outWidth.toFloat() / mTargetWidth.toDouble()).toInt()
        val heightScale = Math.floor(outHeight.toFloat() / mTargetHeight.toDouble()).toInt()
        if (widthScale > 1 || heightScale > 1) {
            op.inSampleSize = Math.max(widthScale, heightScale)
        } else {
            op.inSampleSize = 1
        }
        op.inJustDecodeBounds = false

        val bitmap = BitmapFactory.decodeByteArray(bos, 0, bos.size, op)

        // This exception is caught in onSuccessRequest and reported through onErrorRequest.
        if (bitmap == null)
            throw RuntimeException("Failed to decode stream.")

        return bitmap

    }
}
