/*
 * Wraps one item view and offers chainable setters: each one changes itemView and returns the
 * holder, so calls can be strung together, and a few getters at the end read state back. Many
 * setters take Any and choose a branch by runtime type, such as Int, String, Drawable, Bitmap or a
 * listener interface, and some first try an Int as a resource id before using it as a raw value.
 * Size, margin and padding setters come in px and dp pairs; dp values go through ResUtils.dpToPx
 * and are truncated with toInt. Methods aimed at one widget type cast itemView directly, so the
 * caller must use only those that match the wrapped view.
 */
package com.kd.base.adapter

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import net.kd.baseutils.utils.ResUtils

/**
 * T is the concrete view class passed to the constructor; every setter works on itemView and
 * returns this same holder.
 */
open class ViewHolder<T : View>(itemView: T) : BaseViewHolder(itemView) {

    var rootView: ViewGroup? = null

    /**
     * Returns itemView typed as T; the cast is unchecked at runtime because of type erasure, so it
     * relies on itemView being the T given to the constructor.
     */
    @Suppress("UNCHECKED_CAST")
    val view: T
        get() = itemView as T

    /*****************设置属性********************/
    /**
     * 设置可见性
     */
    fun visible(visibility: Any): ViewHolder<T> {
        // A Boolean maps true to VISIBLE and false to GONE, never INVISIBLE; an Int is passed
        // through as a raw View visibility constant; any other type leaves visibility unchanged.
        if (visibility is Boolean) {
            itemView.visibility = if (visibility) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else if (visibility is Int) {
            itemView.visibility = visibility
        }
        return this
    }

    /**
     * 设置背景
     */
    fun background(any: Any): ViewHolder<T> {
        // An Int is first treated as a resource id; when resources throw NotFoundException, the
        // same Int is used as an ARGB colour, so 0xFFFF0000.toInt() with no matching resource
        // paints red. Zero takes the resource path, which clears the background.
        if (any is Int) {
            try {
                itemView.setBackgroundResource(any)
            } catch (e: Resources.NotFoundException) {
                itemView.setBackgroundColor(any)
            }
        } else if (any is Drawable) {
            itemView.setBackgroundDrawable(any)
        }
        return this
    }

    /**
     * 设置tag
     */
    fun tag(key: Int, value: Any): ViewHolder<T> {
        // Android requires the key to be an application resource id, otherwise setTag throws
        // IllegalArgumentException.
        itemView.setTag(key, value)
        return this
    }

    /**
     * 设置文字
     */
    fun text(any: Any): ViewHolder<T> {
        // An Int counts as text only when its resource type name is "string"; getResourceTypeName
        // throws for unknown ids, which is caught as false, so text(42) falls through to the next
        // branch and shows "42".
        if (any is Int && try { itemView.resources.getResourceTypeName(any) == "string" } catch (e: Resources.NotFoundException) { false }) {
            if (itemView is TextView) {
                (itemView as TextView).text = ResUtils.getString(any as Int)
            } else if (itemView is EditText) {
                (itemView as EditText).setText(ResUtils.getString(any as Int))
            }
        } else if (any is Int) {
            // Any Int that is not a string resource, including ids of other resource types, is
            // shown as its decimal digits.
            if (itemView is TextView) {
                (itemView as TextView).text = any.toString()
            } else if (itemView is EditText) {
                (itemView as EditText).setText(any.toString())
            }
        } else if (any is String) {
            // Only String is accepted here; other CharSequence types and any other argument leave
            // the text unchanged.
            if (itemView is TextView) {
                (itemView as TextView).text = any
            } else if (itemView is EditText) {
                (itemView as EditText).setText(any)
            }
        }
        return this
    }

    /**
     * 设置文字大小
     */
    fun textSize(size: Float): ViewHolder<T> {
        // The size is read as dp, not sp, so textSize(14f) gives 14 dp regardless of the user's
        // font scale; non-TextView views are ignored.
        if (itemView is TextView) {
            (itemView as TextView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
        }
        return this
    }

    /**
     * 设置文字颜色
     */
    fun textColor(any: Any): ViewHolder<T> {
        when (any) {
            is Int -> {
                // The Int is first looked up as a colour resource; if no such resource exists, it
                // is used directly as an ARGB colour value.
                if (itemView is TextView) {
                    try {
                        (itemView as TextView).setTextColor(itemView.resources.getColor(any))
                    } catch (e: Resources.NotFoundException) {
                        (itemView as TextView).setTextColor(any)
                    }
                }
            }
            is ColorStateList -> {
                if (itemView is TextView) {
                    (itemView as TextView).setTextColor(any)
                }
            }
            is String -> {
                // The string goes through Color.parseColor, for example "#FF0000"; a malformed
                // string throws IllegalArgumentException, which is not caught here.
                if (itemView is TextView) {
                    (itemView as TextView).setTextColor(Color.parseColor(any))
                }
            }
        }
        return this
    }

    /**
     * 设置图片
     */
    fun image(any: Any?): ViewHolder<T> {
        // Null is a no-op. For Int, Bitmap and Drawable, itemView must be an ImageView or the cast
        // throws ClassCastException; other types change nothing.
        if (any == null) {
            return this
        }
        when (any) {
            is Int -> {
                (itemView as ImageView).setImageResource(any)
            }
            is Bitmap -> {
                (itemView as ImageView).setImageBitmap(any)
            }
            is Drawable -> {
                (itemView as ImageView).setImageDrawable(any)
            }
        }
        return this
    }

    /**
     * 设置高(px)
     */
    fun heightPx(height: Int): ViewHolder<T> {
        // When the view has no layout params yet, nothing happens. Changing a field in place does
        // not schedule a layout pass on its own, so call requestLayout or pass the params back
        // through params().
        itemView.layoutParams?.apply {
            this.height = height
        }
        return this
    }

    /**
     *设置宽(px)
     */
    fun widthPx(width: Int): ViewHolder<T> {
        itemView.layoutParams?.apply {
            this.width = width
        }
        return this
    }

    /**
     * 设置高(dp)
     */
    fun heightDp(height: Float): ViewHolder<T> {
        itemView.layoutParams?.apply {
            // The dp value is converted and then truncated: 10.5 dp at density 3 gives 31.5 px,
            // which becomes 31.
            this.height = ResUtils.dpToPx(height).toInt()
        }
        return this
    }

    /**
     * 设置宽(dp)
     */
    fun widthDp(width: Float): ViewHolder<T> {
        itemView.layoutParams?.apply {
            this.width = ResUtils.dpToPx(width).toInt()
        }
        return this
    }

    /**
     * 设置外边距(px)
     */
    fun marginPx(vararg margins: Int): ViewHolder<T> {
        // Runs only for MarginLayoutParams. One value sets all four sides; two values are
        // horizontal then vertical, so marginPx(8, 16) gives left 8, top 16, right 8, bottom 16;
        // four values are left, top, right, bottom. Any other count changes nothing.
        if (itemView.layoutParams is ViewGroup.MarginLayoutParams) {
            itemView.layoutParams.apply {
                when (margins.size) {
                    1 -> {
                        (this as ViewGroup.MarginLayoutParams).setMargins(
                            margins[0],
                            margins[0],
                            margins[0],
                            margins[0]
                        )
                    }
                    2 -> {
                        (this as ViewGroup.MarginLayoutParams).setMargins(
                            margins[0],
                            margins[1],
                            margins[0],
                            margins[1]
                        )
                    }
                    4 -> {
                        (this as ViewGroup.MarginLayoutParams).setMargins(
                            margins[0],
                            margins[1],
                            margins[2],
                            margins[3]
                        )
                    }
                    else -> {
                        // A non-local return out of the inline apply block that leaves the whole
                        // method with the holder.
                        return this@ViewHolder
                    }
                }
            }
        }
        return this
    }

    /**
     * 设置外边距(dp)
     */
    fun marginDp(vararg margins: Float): ViewHolder<T> {
        if (itemView.layoutParams is ViewGroup.MarginLayoutParams) {
            itemView.layoutParams.apply {
                when (margins.size) {
                    1 -> {
                        // Converted once and reused for all four sides, so every side gets the
                        // same truncated pixel value.
                        val px = ResUtils.dpToPx(margins[0]).toInt()
                        (this as ViewGroup.MarginLayoutParams).setMargins(
                            px, px, px, px
                        )
                    }
                    2 -> {
                        val pxX = ResUtils.dpToPx(margins[0]).toInt()
                        val pxY = ResUtils.dpToPx(margins[1]).toInt()
                        (this as ViewGroup.MarginLayoutParams).setMargins(pxX, pxY, pxX, pxY)
                    }
                    4 -> {
                        val pxL = ResUtils.dpToPx(margins[0]).toInt()
                        val pxT = ResUtils.dpToPx(margins[1]).toInt()
                        val pxR = ResUtils.dpToPx(margins[2]).toInt()
                        val pxB = ResUtils.dpToPx(margins[3]).toInt()
                        (this as ViewGroup.MarginLayoutParams).setMargins(pxL, pxT, pxR, pxB)
                    }
                    else -> {
                        return this@ViewHolder
                    }
                }
            }
        }
        return this
    }

    /**
     * 设置左外边距(px)
     */
    fun marginLeftPx(left: Int): ViewHolder<T> {
        itemView.layoutParams.apply {
            if (this is ViewGroup.MarginLayoutParams) {
                // Sets marginStart rather than leftMargin, so in a right-to-left layout this
                // margin lands on the right edge; params that are not MarginLayoutParams are
                // skipped.
                this.marginStart = left
            }
        }
        return this
    }

    /**
     * 设置右外边距(px)
     */
    fun marginRightPx(right: Int): ViewHolder<T> {
        itemView.layoutParams.apply {
            if (this is ViewGroup.MarginLayoutParams) {
                // marginEnd is also direction-relative, the left edge in a right-to-left layout.
                this.marginEnd = right
            }
        }
        return this
    }

    /**
     * 设置上外边距(px)
     */
    fun marginTopPx(top: Int): ViewHolder<T> {
        itemView.layoutParams.apply {
            if (this is ViewGroup.MarginLayoutParams) {
                // Top and bottom margins are absolute and do not depend on layout direction.
                this.topMargin = top
            }
        }
        return this
    }

    /**
     * 设置下外边距(px)
     */
    fun marginBottomPx(bottom: Int): ViewHolder<T> {
        itemView.layoutParams.apply {
            if (this is ViewGroup.MarginLayoutParams) {
                this.bottomMargin = bottom
            }
        }
        return this
    }

    /**
     * 设置左外边距(dp)
     */
    fun marginLeftDp(left: Float): ViewHolder<T> {
        itemView.layoutParams.apply {
            if (this is ViewGroup.MarginLayoutParams) {
                this.marginStart = ResUtils.dpToPx(left).toInt()
            }
        }
        return this
    }

    /**
     * 设置右外边距(dp)
     */
    fun marginRightDp(right: Float): ViewHolder<T> {
        itemView.layoutParams.apply {
            if (this is ViewGroup.MarginLayoutParams) {
                this.marginEnd = ResUtils.dpToPx(right).toInt()
            }
        }
        return this
    }

    /**
     * 设置上外边距(dp)
     */
    fun marginTopDp(top: Float): ViewHolder<T> {
        itemView.layoutParams.apply {
            if (this is ViewGroup.MarginLayoutParams) {
                this.topMargin = ResUtils.dpToPx(top).toInt()
            }
        }
        return this
    }

    /**
     * 设置下外边距(dp)
     */
    fun marginBottomDp(bottom: Float): ViewHolder<T> {
        itemView.layoutParams.apply {
            if (this is ViewGroup.MarginLayoutParams) {
                this.bottomMargin = ResUtils.dpToPx(bottom).toInt()
            }
        }
        return this
    }

    /**
     * 设置内边距(px)
     */
    fun paddingPx(vararg paddings: Int): ViewHolder<T> {
        // Uses the same count rule as marginPx: 1, 2 or 4 values, with other counts ignored.
        // setPadding uses absolute left and right, unlike the start/end margin setters.
        when (paddings.size) {
            1 -> itemView.setPadding(paddings[0], paddings[0], paddings[0], paddings[0])
            2 -> itemView.setPadding(paddings[0], paddings[1], paddings[0], paddings[1])
            4 -> itemView.setPadding(paddings[0], paddings[1], paddings[2], paddings[3])
        }
        return this
    }

    /**
     * 设置内边距(dp)
     */
    fun paddingDp(vararg paddings: Float): ViewHolder<T> {
        when (paddings.size) {
            1 -> itemView.setPadding(
                ResUtils.dpToPx(paddings[0]).toInt(),
                ResUtils.dpToPx(paddings[0]).toInt(),
                ResUtils.dpToPx(paddings[0]).toInt(),
                ResUtils.dpToPx(paddings[0]).toInt()
            )
            2 -> itemView.setPadding(
                ResUtils.dpToPx(paddings[0]).toInt(),
                ResUtils.dpToPx(paddings[1]).toInt(),
                ResUtils.dpToPx(paddings[0]).toInt(),
                ResUtils.dpToPx(paddings[1]).toInt()
            )
            4 -> itemView.setPadding(
                ResUtils.dpToPx(paddings[0]).toInt(),
                ResUtils.dpToPx(paddings[1]).toInt(),
                ResUtils.dpToPx(paddings[2]).toInt(),
                ResUtils.dpToPx(paddings[3]).toInt()
            )
        }
        return this
    }

    /**
     * 设置左内边距(px)
     */
    fun paddingLeftPx(left: Int): ViewHolder<T> {
        // Reads the current padding of the other three sides so that only the left edge changes.
        itemView.setPadding(left, itemView.paddingTop, itemView.paddingRight, itemView.paddingBottom)
        return this
    }

    /**
     * 设置右内边距(px)
     */
    fun paddingRightPx(right: Int): ViewHolder<T> {
        itemView.setPadding(itemView.paddingLeft, itemView.paddingTop, right, itemView.paddingBottom)
        return this
    }

    /**
     * 设置上内边距(px)
     */
    fun paddingTopPx(top: Int): ViewHolder<T> {
        itemView.setPadding(itemView.paddingLeft, top, itemView.paddingRight, itemView.paddingBottom)
        return this
    }

    /**
     * 设置下内边距(px)
     */
    fun paddingBottomPx(bottom: Int): ViewHolder<T> {
        itemView.setPadding(itemView.paddingLeft, itemView.paddingTop, itemView.paddingRight, bottom)
        return this
    }

    /**
     * 设置左内边距(dp)
     */
    fun paddingLeftDp(left: Float): ViewHolder<T> {
        // Only the left side is converted from dp; the other three keep their current pixel
        // values.
        itemView.setPadding(
            ResUtils.dpToPx(left).toInt(),
            itemView.paddingTop,
            itemView.paddingRight,
            itemView.paddingBottom
        )
        return this
    }

    /**
     * 设置右内边距(dp)
     */
    fun paddingRightDp(right: Float): ViewHolder<T> {
        itemView.setPadding(
            itemView.paddingLeft,
            itemView.paddingTop,
            ResUtils.dpToPx(right).toInt(),
            itemView.paddingBottom
        )
        return this
    }

    /**
     * 设置上内边距(dp)
     */
    fun paddingTopDp(top: Float): ViewHolder<T> {
        itemView.setPadding(
            itemView.paddingLeft,
            ResUtils.dpToPx(top).toInt(),
            itemView.paddingRight,
            itemView.paddingBottom
        )
        return this
    }

    /**
     * 设置下内边距(dp)
     */
    fun paddingBottomDp(bottom: Float): ViewHolder<T> {
        itemView.setPadding(
            itemView.paddingLeft, itemView.paddingTop, itemView.paddingRight, ResUtils.dpToPx(bottom).toInt()
        )
        return this
    }

    /**
     * Null is ignored; otherwise itemView must be a RecyclerView or the cast throws.
     */
    fun layoutManager(layoutManager: RecyclerView.LayoutManager?): ViewHolder<T> {
        if (layoutManager == null) {
            return this
        }
        (itemView as RecyclerView?)?.layoutManager = layoutManager
        return this
    }

    fun adapter(adapter: Any?): ViewHolder<T> {
        if (adapter == null) {
            return this
        }
        // RecyclerView.Adapter is tested first, then PagerAdapter, then ListAdapter; each branch
        // casts itemView to the matching container, so a mismatched pair throws
        // ClassCastException, and other adapter types are ignored.
        if (adapter is RecyclerView.Adapter<*>) {
            (itemView as RecyclerView?)?.adapter = adapter
        } else if (adapter is PagerAdapter) {
            (itemView as ViewPager?)?.adapter = adapter
        } else if (adapter is ListAdapter) {
            (itemView as AbsListView?)?.adapter = adapter
        }
        return this;
    }

    /**
     * Replaces the params object as a whole; setLayoutParams also requests a layout, unlike the
     * in-place size and margin setters.
     */
    fun params(params: ViewGroup.LayoutParams): ViewHolder<T>{
        itemView.layoutParams = params
        return this
    }

    /**
     * Call this after heightPx, widthDp or the margin setters so that their in-place changes are
     * measured again.
     */
    fun requestLayout():ViewHolder<T>{
        itemView.requestLayout()
        return this;
    }

    fun focus(focus:Boolean):ViewHolder<T>{
        // Takes effect only for an EditText on API 26 or newer; elsewhere it does nothing.
        // requestFocus is called whether focus is true or false.
        if(itemView is EditText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            (itemView as EditText?)?.setFocusableInTouchMode(focus)
            (itemView as EditText?)?.requestFocus()
        }
        return this;
    }

    /**
     * itemView must be a SeekBar, otherwise the cast throws.
     */
    fun progress(progress:Int):ViewHolder<T>{
        (itemView as SeekBar).progress = progress
        return this
    }

    /*****************监听********************/
    fun listener(listener: Any?): ViewHolder<T> {
        // The first matching interface wins, so an object that implements both OnClickListener and
        // OnTouchListener is only registered for clicks. Click, touch and scroll listeners replace
        // the previous one, while page, text and tab listeners are added, so each extra call
        // registers one more.
        if (listener is View.OnClickListener) {
            itemView.setOnClickListener(listener)
        } else if (listener is View.OnTouchListener) {
            itemView.setOnTouchListener(listener)
        } else if (listener is View.OnScrollChangeListener) {
            itemView.setOnScrollChangeListener(listener)
        } else if (listener is ViewPager.OnPageChangeListener) {
            (itemView as ViewPager).addOnPageChangeListener(listener)
        } else if (listener is TextWatcher) {
            (itemView as EditText?)?.addTextChangedListener(listener)
        } else if (listener is TabLayout.OnTabSelectedListener) {
            (itemView as TabLayout?)?.addOnTabSelectedListener(listener)
        }

        return this
    }

    /**
     * Undoes only TextWatcher and page listeners added by listener(); other types are ignored.
     */
    fun remove(listener: Any): ViewHolder<T> {
        if (listener is TextWatcher) {
            (itemView as EditText?)?.removeTextChangedListener(listener)
        } else if (listener is ViewPager.OnPageChangeListener) {
            (itemView as ViewPager).removeOnPageChangeListener(listener)
        }
        return this
    }

    fun removeSelf(): ViewHolder<T> {
        // Detaches itemView from its current parent so that it can be added elsewhere; with no
        // parent, nothing happens.
        if (itemView.parent != null) {
            (itemView.parent as ViewGroup?)?.removeView(itemView)
        }
        return this
    }

    /*****************获取属性********************/

    fun text(): String? {
        // Returns null when itemView is not a TextView.
        return getText(null)
    }

    fun getText(s: String?): String? {
        // For a TextView this returns its current text as a String; for any other view it returns
        // the given fallback, so getText("-") on an ImageView returns "-".
        return if (itemView is TextView) {
            (itemView as TextView).text.toString()
        } else {
            s
        }
    }

    /**
     * 获取是否可见
     */
    fun visible(): Boolean {
        // Both INVISIBLE and GONE give false.
        return itemView.visibility == View.VISIBLE
    }

    fun progress():Int{
        // itemView must be a SeekBar, otherwise the cast throws.
        return (itemView as SeekBar).progress
    }

    /**
     * The cast to L is unchecked because of erasure, so a wrong class shows up as
     * ClassCastException where the caller uses the result, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <L : ViewGroup.LayoutParams> params(clazz: Class<L>): L {
        return itemView.layoutParams as L
    }

}
