/*
 * Builds a text with a small image before it. getVerticalCenterImage stores the image box in dp,
 * setVerticalCenterImage loads the drawable and scales that box by screen density, and
 * setVerticalCenterImageBuilder puts the image in a span ahead of the text. Call them in that
 * order, because the bounds are fixed when the drawable loads.
 */
package net.kd.appcommon.utils

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.widget.TextView
import net.kd.baseutils.utils.ResUtils

/**
 * 图文混排：一张垂直居中的小图，后接文字
 */
class RichTextUtils private constructor() {
    private var left = 0
    private var top = 0
    private var width = 0
    private var height = 0
    private var image: Drawable? = null
    private val text = SpannableStringBuilder()

    /** 小图的位置与大小（dp） */
    fun getVerticalCenterImage(left: Int, top: Int, width: Int, height: Int): RichTextUtils {
        this.left = left
        this.top = top
        this.width = width
        this.height = height
        return this
    }

    fun setVerticalCenterImage(res: Int): RichTextUtils {
        val context = ResUtils.context ?: return this
        val density = context.resources.displayMetrics.density
        image = context.resources.getDrawable(res, context.theme)?.apply {
            // With density 3, a box of left 0, top 0, width 16 and height 16 gives bounds from 0,0
            // to 48,48 pixels.
            setBounds((left * density).toInt(), (top * density).toInt(), ((left + width) * density).toInt(), ((top + height) * density).toInt())
        }
        return this
    }

    /** 小图之后的文字 */
    fun setVerticalCenterImageBuilder(content: CharSequence?): RichTextUtils {
        text.clear()
        image?.let {
            // The first space carries the ImageSpan, and the second separates the image from the
            // text.
            text.append(" ")
            text.setSpan(ImageSpan(it, DynamicDrawableSpan.ALIGN_CENTER), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.append(" ")
        }
        text.append(content ?: "")
        return this
    }

    fun setText(view: TextView?) {
        view?.text = text
    }

    companion object {
        @JvmStatic
        fun builder() = RichTextUtils()
    }
}
