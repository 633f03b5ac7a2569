/*
 * Wraps a single View, held by the base class as itemView, and exposes chainable setters that
 * change that view and return the same holder, plus a few getters that read it back. Many setters
 * that take Any choose the view call by the runtime type of both the argument and the view.
 * Combinations that match nothing are skipped silently, while the unguarded casts throw
 * ClassCastException. Each Boolean overload picks one of two values and delegates to its one-value
 * method. The size and margin setters edit the existing layout params object in place, so
 * requestLayout() can follow them when the view is already laid out.
 */
package net.kd.baseadapter.holder

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ListAdapter
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import net.kd.baseutils.utils.ResUtils

/**
 * 功能: 设置View的事件、文本、图片、编辑框、属性
 * 这个类是进行操控控件的
 */
open class ViewHolder<T : View> : BaseViewHolder {
    /**
     * Wraps a view that already exists, so T is simply that view's declared type.
     */
    constructor(itemView: T) : super(itemView)
    /**
     * Inflates with no parent, so the layout's root gets no layout params from its XML attributes.
     * Until the view is added to a parent, the size and margin setters below find null params and
     * do nothing.
     */
    constructor(context: Context, res: Int) : super(LayoutInflater.from(context).inflate(res, null))
    /**
     * With attachToRoot true, LayoutInflater returns root rather than the inflated view, so
     * itemView becomes the parent ViewGroup. With false, itemView is the inflated view, carrying
     * params generated by root.
     */
    constructor(context: Context, res: Int, root: ViewGroup, attachToRoot: Boolean) : super(LayoutInflater.from(context).inflate(res, root, attachToRoot))

    /**
     * Casts itemView to T without a check, so with the inflating constructors T must match the
     * layout's root view (or the parent, when attachToRoot is true). A wrong T fails only where
     * the result is used.
     */
    val view: T
        get() = itemView as T

    /**
     * A Boolean maps true to VISIBLE and false to GONE, never INVISIBLE. An Int is stored as
     * given, so View.INVISIBLE passes straight through. Any other type leaves visibility
     * unchanged.
     */
    fun visible(visibility: Any): ViewHolder<T> {
        if (visibility is Boolean) {
            itemView.visibility = (if (visibility) View.VISIBLE else View.GONE)
        } else if (visibility is Int) {
            itemView.visibility = visibility
        }
        return this
    }

    /**
     * Works as a logical AND: the loop stops at the first false, so isVisible ends true only when
     * every value is true. visibleAll(true, false, true) gives GONE, and with no arguments it
     * stays false, so the view is hidden.
     */
    fun visibleAll(vararg booleans: Boolean): ViewHolder<T> {
        var isVisible = false
        for (b in booleans) {
            isVisible = b
            if (!isVisible) {
                break
            }
        }
        itemView.visibility = (if (isVisible) View.VISIBLE else View.GONE)
        return this
    }

    /**
     * Works as a logical OR: the loop stops at the first true, so visibleOr(false, true) gives
     * VISIBLE. With no arguments or all values false, the view becomes GONE.
     */
    fun visibleOr(vararg booleans: Boolean): ViewHolder<T> {
        var isVisible = false
        for (b in booleans) {
            isVisible = b
            if (isVisible) {
                break
            }
        }
        itemView.visibility = (if (isVisible) View.VISIBLE else View.GONE)
        return this
    }

    fun bg(drawable: Drawable): ViewHolder<T> {
        itemView.setBackgroundDrawable(drawable)
        return this
    }

    /**
     * Like every two-value overload here, takes the first value when b is true and the second
     * otherwise, then delegates, so the one-value method's type rules apply unchanged.
     */
    fun bg(b: Boolean, drawable1: Drawable, drawable2: Drawable): ViewHolder<T> {
        return if (b) {
            bg(drawable1)
        } else {
            bg(drawable2)
        }
    }

    /**
     * The Int is first passed through ResUtils.getColor. By contrast, bgColor sets its Int
     * directly as a color, and bgDrawable hands its Int to setBackgroundResource, so pick the
     * overload that matches what the number is.
     */
    fun bg(color: Int): ViewHolder<T> {
        itemView.setBackgroundColor(ResUtils.getColor(color))
        return this
    }

    fun bg(b: Boolean, upColor: Int, downColor: Int): ViewHolder<T> {
        return if (b) {
            bg(upColor)
        } else {
            bg(downColor)
        }
    }

    fun bgDrawable(imgRes: Int): ViewHolder<T> {
        itemView.setBackgroundResource(imgRes)
        return this
    }

    fun bgDrawable(b: Boolean, upRes: Int, downRes: Int): ViewHolder<T> {
        return if (b) {
            bgDrawable(upRes)
        } else {
            bgDrawable(downRes)
        }
    }

    /**
     * The Int is an ARGB value used as given, for example 0xFFFF0000.toInt() for opaque red, and
     * no resource lookup happens.
     */
    fun bgColor(upColor: Int): ViewHolder<T> {
        itemView.setBackgroundColor(upColor)
        return this
    }

    fun bgColor(b: Boolean, upColor: Int, downColor: Int): ViewHolder<T> {
        return if (b) {
            bgColor(upColor)
        } else {
            bgColor(downColor)
        }
    }

    fun tag(value: Any): ViewHolder<T> {
        itemView.tag = value
        return this
    }

    /**
     * View.setTag with a key requires an id resource declared by the app (R.id.*). Other integers
     * make the platform throw IllegalArgumentException.
     */
    fun tag(key: Int, value: Any): ViewHolder<T> {
        itemView.setTag(key, value)
        return this
    }

    /**
     * Only EditText and AppCompatTextView are written; other views, a plain TextView included,
     * stay unchanged. An Int is treated as a string resource id via ResUtils.getString, so to show
     * the digit 5 pass "5" rather than 5.
     */
    fun text(text: Any?): ViewHolder<T> {
        if (text is Int) {
            if (itemView is EditText) {
                (itemView as EditText).setText(ResUtils.getString(text))
            } else if (itemView is AppCompatTextView) {
                (itemView as AppCompatTextView).setText(ResUtils.getString(text))
            }
        } else if (text is CharSequence) {
            if (itemView is EditText) {
                (itemView as EditText).setText(text)
            } else if (itemView is AppCompatTextView) {
                (itemView as AppCompatTextView).setText(text)
            }
        } else if (text is String) {
            if (itemView is EditText) {
                (itemView as EditText).setText(text)
            } else if (itemView is AppCompatTextView) {
                (itemView as AppCompatTextView).setText(text)
            }
        } else {
            // Reached for null and for non-text objects. Null clears the text, and anything else
            // shows its toString(), so a Double 2.5 shows "2.5".
            if (itemView is EditText) {
                (itemView as EditText).setText(text?.toString())
            } else if (itemView is AppCompatTextView) {
                (itemView as AppCompatTextView).setText(text?.toString())
            }
        }
        return this
    }

    fun text(b: Boolean, upText: Any?, downText: Any?): ViewHolder<T> {
        return if (b) {
            text(upText)
        } else {
            text(downText)
        }
    }

    /**
     * The size is in dp (COMPLEX_UNIT_DIP), scaled only by screen density, so unlike sp it ignores
     * the user's font-size setting. For example, 14f gives 14 dp.
     */
    fun textSize(textSize: Float): ViewHolder<T> {
        if (itemView is AppCompatTextView) {
            (itemView as AppCompatTextView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        } else if (itemView is EditText) {
            (itemView as EditText).setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        }
        return this
    }

    fun textSize(b: Boolean, upSize: Float, downSize: Float): ViewHolder<T> {
        return if (b) {
            textSize(upSize)
        } else {
            textSize(downSize)
        }
    }

    /**
     * 功能: 设置字体颜色（注意这里只能设置AppCompatTextView的了）
     * 参数: color数据参数类型为Int(颜色值)，String(颜色字符串)，ColorStateList
     * 返回: ViewHolder
     */
    fun textColor(color: Any): ViewHolder<T> {
        if (itemView !is AppCompatTextView) {
            // 必须是AppCompatTextView
            return this
        }
        // Reached only for AppCompatTextView; a plain TextView or EditText returned above and
        // keeps its color. An Int is taken as a color value, not a resource. A String goes to
        // Color.parseColor, which accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for an unknown string. Other types are ignored.
        if (color is Int) {
            (itemView as AppCompatTextView).setTextColor(color)
        } else if (color is String) {
            (itemView as AppCompatTextView).setTextColor(Color.parseColor(color))
        } else if (color is ColorStateList) {
            (itemView as AppCompatTextView).setTextColor(color)
        }
        return this
    }

    fun textColor(b: Boolean, color1: Any, color2: Any): ViewHolder<T> {
        return if (b) {
            textColor(color1)
        } else {
            textColor(color2)
        }
    }

    /**
     * 功能: 设置字体颜色（注意这里只能设置AppCompatTextView的了）
     * 参数: color数据参数类型为Int(R.color.XXX索引)，String(颜色字符串)，ColorStateList
     * 返回: ViewHolder
     */
    fun textColorRes(color: Any): ViewHolder<T> {
        if (itemView !is AppCompatTextView) {
            // 必须是AppCompatTextView
            return this
        }
        // Same dispatch as textColor, except that an Int is first resolved through
        // ResUtils.getColor. The String and ColorStateList branches behave identically.
        if (color is Int) {
            (itemView as AppCompatTextView).setTextColor(ResUtils.getColor(color))
        } else if (color is String) {
            (itemView as AppCompatTextView).setTextColor(Color.parseColor(color))
        } else if (color is ColorStateList) {
            (itemView as AppCompatTextView).setTextColor(color)
        }
        return this
    }

    fun textColorRes(b: Boolean, color1: Any, color2: Any): ViewHolder<T> {
        return if (b) {
            textColorRes(color1)
        } else {
            textColorRes(color2)
        }
    }

    /**
     * 功能: 设置可以显示的文本最大行数
     * 参数: num为显示的行数
     * 返回: ViewHolder
     */
    fun maxLines(num: Int): ViewHolder<T> {
        (itemView as AppCompatTextView).maxLines = num
        return this
    }

    fun maxLines(b: Boolean, upNum: Int, downNum: Int): ViewHolder<T> {
        return if (b) {
            maxLines(upNum)
        } else {
            maxLines(downNum)
        }
    }

    /**
     * Unlike text() and textColor(), this method and maxLines() cast without a check, so both
     * throw ClassCastException on any view that is not an AppCompatTextView.
     */
    fun ellipsize(state: TextUtils.TruncateAt): ViewHolder<T> {
        (itemView as AppCompatTextView).setEllipsize(state)
        return this
    }

    fun ellipsize(b: Boolean, state1: TextUtils.TruncateAt, state2: TextUtils.TruncateAt): ViewHolder<T> {
        return if (b) {
            ellipsize(state1)
        } else {
            ellipsize(state2)
        }
    }

    /**
     * 功能: 设置hint文本（注意这里只能设置EditText的了）
     * 参数: object数据参数类型为Int(R.string.XXX索引)，String(字符串)
     * 返回: ViewHolder
     */
    fun hint(hintText: Any?): ViewHolder<T> {
        if (itemView !is EditText) {
            // 必须是EditText
            return this
        }
        // An Int goes to setHint(int) and is read as a string resource id. Null reaches the last
        // branch and clears the hint.
        if (hintText is Int) {
            (itemView as EditText).setHint(hintText)
        } else if (hintText is String) {
            (itemView as EditText).hint = hintText
        } else {
            (itemView as EditText).hint = hintText?.toString()
        }
        return this
    }

    fun hint(b: Boolean, upHint: Any?, downHint: Any?): ViewHolder<T> {
        return if (b) {
            hint(upHint)
        } else {
            hint(downHint)
        }
    }

    /**
     * 功能: 设置hint字体颜色（注意这里只能设置EditText的了）
     * 参数: colorValue为Int(颜色值)，String(颜色字符串)，ColorStateList
     * 返回: ViewHolder
     */
    fun hintColor(colorValue: Any?): ViewHolder<T> {
        if (itemView !is EditText) {
            // 必须是EditText
            return this
        }
        // An Int is an ARGB value used directly; hintColorRes below differs only in resolving an
        // Int through ResUtils.getColor. Other types, null included, leave the hint color
        // unchanged.
        if (colorValue is Int) {
            (itemView as EditText).setHintTextColor(colorValue)
        } else if (colorValue is String) {
            (itemView as EditText).setHintTextColor(Color.parseColor(colorValue))
        } else if (colorValue is ColorStateList) {
            (itemView as EditText).setHintTextColor(colorValue)
        }
        return this
    }

    fun hintColor(b: Boolean, color1: Any?, color2: Any): ViewHolder<T> {
        return if (b) {
            hintColor(color1)
        } else {
            hintColor(color2)
        }
    }

    /**
     * 功能: 设置hint字体颜色（注意这里只能设置EditText的了）
     * 参数: colorRes为Int(R.color.XXX索引)，String(颜色字符串)，ColorStateList
     * 返回: ViewHolder
     */
    fun hintColorRes(colorRes: Any?): ViewHolder<T> {
        if (itemView !is EditText) {
            // 必须是EditText
            return this
        }
        if (colorRes is Int) {
            (itemView as EditText).setHintTextColor(ResUtils.getColor(colorRes))
        } else if (colorRes is String) {
            (itemView as EditText).setHintTextColor(Color.parseColor(colorRes))
        } else if (colorRes is ColorStateList) {
            (itemView as EditText).setHintTextColor(colorRes)
        }
        return this
    }

    fun hintColorRes(b: Boolean, color1: Any?, color2: Any): ViewHolder<T> {
        return if (b) {
            hintColorRes(color1)
        } else {
            hintColorRes(color2)
        }
    }

    /**
     * 功能: 设置图片(不能设置背景)
     * 参数：object数据参数类型为Int(图片索引)，Bitmap, Drawable
     * 返回: ViewHolder
     */
    fun image(imgObject: Any?): ViewHolder<T> {
        // Does nothing for null, for views that are not AppCompatImageView, and for argument types
        // other than Int, Bitmap and Drawable.
        if (imgObject != null && itemView is AppCompatImageView) {
            if (imgObject is Int) {
                (itemView as AppCompatImageView).setImageResource(imgObject)
            } else if (imgObject is Bitmap) {
                (itemView as AppCompatImageView).setImageBitmap(imgObject)
            } else if (imgObject is Drawable) {
                (itemView as AppCompatImageView).setImageDrawable(imgObject)
            }
        }
        return this
    }

    /**
     * Falls back to whichever image is non-null instead of strictly following b. With b true and
     * upImg null, downImg is shown; with b false and downImg null, upImg is shown; with both null
     * nothing changes.
     */
    fun image(b: Boolean, upImg: Any?, downImg: Any?): ViewHolder<T> {
        return if (b && upImg != null) {
            image(upImg)
        } else if (downImg != null) {
            image(downImg)
        } else {
            image(upImg)
        }
    }


    /**
     * Changes the current params object in place. With null params, as for a view not yet in a
     * parent, nothing happens. No layout pass is requested here, so chain requestLayout() when the
     * view is already laid out. The same holds for widthPx, heightDp and widthDp.
     */
    fun heightPx(px: Int): ViewHolder<T> {
        var params = itemView.layoutParams
        if (params != null) {
            params.height = px
        }
        return this
    }

    fun widthPx(px: Int): ViewHolder<T> {
        var params = itemView.layoutParams
        if (params != null) {
            params.width = px
        }
        return this
    }

    /**
     * The dp value is converted by ResUtils.dpToPx and then truncated by toInt, so a result of 2.9
     * px becomes 2, not 3.
     */
    fun heightDp(dp: Float): ViewHolder<T> {
        var params = itemView.layoutParams
        if (params != null) {
            params.height = ResUtils.dpToPx(dp).toInt()
        }
        return this
    }

    fun widthDp(dp: Float): ViewHolder<T> {
        var params = itemView.layoutParams
        if (params != null) {
            params.width = ResUtils.dpToPx(dp).toInt()
        }
        return this
    }

    /**
     * Only 1, 2 or 4 values are applied, in left, top, right, bottom order. One value sets all
     * sides and two set (horizontal, vertical): marginPx(8, 16) gives left 8, top 16, right 8,
     * bottom 16. Any other count, or params that are not MarginLayoutParams, leaves margins
     * unchanged.
     */
    fun marginPx(vararg margins: Int): ViewHolder<T> {
        var params = itemView.layoutParams
        if (params !is ViewGroup.MarginLayoutParams) {
            return this
        }
        when (margins.size) {
            1 -> {
                params.setMargins(margins[0], margins[0], margins[0], margins[0])
            }

            2 -> {
            params.setMargins(margins[0], margins[1], margins[0], margins[1])
            }

            4 -> {
            params.setMargins(margins[0], margins[1], margins[2], margins[3])
            }
        }
        return this
    }

    /**
     * Follows the same counting rule as marginPx, converting each value separately through
     * ResUtils.dpToPx and truncating it. So marginDp(4f, 8f) sets left and right from 4 dp, and
     * top and bottom from 8 dp.
     */
    fun marginDp(vararg margins: Float): ViewHolder<T> {
        var params = itemView.layoutParams
        if (params !is ViewGroup.MarginLayoutParams) {
            return this
        }
        when (margins.size) {
            1 -> {
                val data = ResUtils.dpToPx(margins[0]).toInt()
                params.setMargins(data, data, data, data)
            }

            2 -> {
                val xData = ResUtils.dpToPx(margins[0]).toInt()
                val yData = ResUtils.dpToPx(margins[1]).toInt()
                params.setMargins(xData, yData, xData, yData)
            }

            4 -> {
                val leftPadding = ResUtils.dpToPx(margins[0]).toInt()
                val topPadding = ResUtils.dpToPx(margins[1]).toInt()
                val rightPadding = ResUtils.dpToPx(margins[2]).toInt()
                val bottomPadding = ResUtils.dpToPx(margins[3]).toInt()
                params.setMargins(leftPadding, topPadding, rightPadding, bottomPadding)
            }
        }
        return this
    }

    /**
     * Writes marginStart, not leftMargin, so in a right-to-left layout this is the right side.
     * marginRightPx likewise writes marginEnd, while marginPx and marginDp set absolute left and
     * right through setMargins.
     */
    fun marginLeftPx(px: Int): ViewHolder<T> {
        var params = itemView.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.marginStart = px
        }
        return this
    }

    fun marginRightPx(px: Int): ViewHolder<T> {
        var params = itemView.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.marginEnd = px
        }
        return this
    }

    fun marginTopPx(px: Int): ViewHolder<T> {
        var params = itemView.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.topMargin = px
        }
        return this
    }

    fun marginBottomPx(px: Int): ViewHolder<T> {
        var params = itemView.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.bottomMargin = px
        }
        return this
    }


    fun marginLeftDp(dp: Float): ViewHolder<T> {
        var params = itemView.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.marginStart = ResUtils.dpToPx(dp).toInt()
        }
        return this
    }

    fun marginRightDp(dp: Float): ViewHolder<T> {
        var params = itemView.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.marginEnd = ResUtils.dpToPx(dp).toInt()
        }
        return this
    }

    fun marginTopDp(dp: Float): ViewHolder<T> {
        var params = itemView.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.topMargin = ResUtils.dpToPx(dp).toInt()
        }
        return this
    }

    fun marginBottomDp(dp: Float): ViewHolder<T> {
        var params = itemView.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            params.bottomMargin = ResUtils.dpToPx(dp).toInt()
        }
        return this
    }

    /**
     * Same 1, 2 or 4 value rule as marginPx; any other count changes nothing. setPadding acts on
     * the view itself, so it needs no layout params and the view schedules its own layout.
     */
    fun paddingPx(vararg paddings: Int): ViewHolder<T> {
        when (paddings.size) {
            1 -> {
                itemView.setPadding(paddings[0], paddings[0], paddings[0], paddings[0])
            }

            2 -> {
                itemView.setPadding(paddings[0], paddings[1], paddings[0], paddings[1])
            }

            4 -> {
                itemView.setPadding(paddings[0], paddings[1], paddings[2], paddings[3])
            }
        }
        return this
    }

    fun paddingDp(vararg paddings: Float): ViewHolder<T> {
        when (paddings.size) {
            1 -> {
                val data = ResUtils.dpToPx(paddings[0]).toInt()
                itemView.setPadding(data, data, data, data)
            }

            2 -> {
                val xData = ResUtils.dpToPx(paddings[0]).toInt()
                val yData = ResUtils.dpToPx(paddings[1]).toInt()
                itemView.setPadding(xData, yData, xData, yData)
            }

            4 -> {
                val leftPadding = ResUtils.dpToPx(paddings[0]).toInt()
                val topPadding = ResUtils.dpToPx(paddings[1]).toInt()
                val rightPadding = ResUtils.dpToPx(paddings[2]).toInt()
                val bottomPadding = ResUtils.dpToPx(paddings[3]).toInt()
                itemView.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
            }
        }
        return this
    }

    /**
     * Reads the three other current paddings and writes them back, so only the left side changes.
     * This is the absolute left even in right-to-left layouts, unlike marginLeftPx.
     */
    fun paddingLeftPx(px: Int): ViewHolder<T> {
        itemView.setPadding(px, itemView.paddingTop, itemView.paddingRight, itemView.paddingBottom)
        return this
    }

    fun paddingRightPx(px: Int): ViewHolder<T> {
        itemView.setPadding(itemView.paddingLeft, itemView.paddingTop, px, itemView.paddingBottom)
        return this
    }

    fun paddingTopPx(px: Int): ViewHolder<T> {
        itemView.setPadding(itemView.paddingLeft, px, itemView.paddingRight, itemView.paddingBottom)
        return this
    }

    fun paddingBottomPx(px: Int): ViewHolder<T> {
        itemView.setPadding(itemView.paddingLeft, itemView.paddingTop, itemView.paddingRight, px)
        return this
    }

    /**
     * Converts once through ResUtils.dpToPx, truncates to whole pixels, and keeps the other three
     * sides as paddingLeftPx does.
     */
    fun paddingLeftDp(dp: Float): ViewHolder<T> {
        var padding = ResUtils.dpToPx(dp).toInt()
        itemView.setPadding(padding, itemView.paddingTop, itemView.paddingRight, itemView.paddingBottom)
        return this
    }

    fun paddingRightDp(dp: Float): ViewHolder<T> {
        var padding = ResUtils.dpToPx(dp).toInt()
        itemView.setPadding(itemView.paddingLeft, itemView.paddingTop, padding, itemView.paddingBottom)
        return this
    }

    fun paddingTopDp(dp: Float): ViewHolder<T> {
        var padding = ResUtils.dpToPx(dp).toInt()
        itemView.setPadding(itemView.paddingLeft, padding, itemView.paddingRight, itemView.paddingBottom)
        return this
    }

    fun paddingBottomDp(dp: Float): ViewHolder<T> {
        var padding = ResUtils.dpToPx(dp).toInt()
        itemView.setPadding(itemView.paddingLeft, itemView.paddingTop, itemView.paddingRight, padding)
        return this
    }

    /**
     * isColumn true gives a vertical list and false a horizontal one, neither reversed. The cast
     * to RecyclerView? throws ClassCastException on any other view; the safe call only covers
     * null.
     */
    fun linearManager(isColumn: Boolean): ViewHolder<T> {
        if (isColumn) {
            (itemView as RecyclerView?)?.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
        } else {
            (itemView as RecyclerView?)?.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        }
        return this
    }

    /**
     * span is the column count for a vertical grid and the row count for a horizontal one, so
     * gridManager(true, 3) lays out three items per row. GridLayoutManager rejects a span below 1
     * with IllegalArgumentException.
     */
    fun gridManager(isColumn: Boolean, span: Int): ViewHolder<T> {
        if (isColumn) {
            (itemView as RecyclerView?)?.layoutManager = GridLayoutManager(itemView.context, span, LinearLayoutManager.VERTICAL, false)
        } else {
            (itemView as RecyclerView?)?.layoutManager = GridLayoutManager(itemView.context, span, LinearLayoutManager.HORIZONTAL, false)
        }
        return this
    }

    /**
     * A null manager is skipped, so layoutManager(b, m, null) with b false keeps whatever manager
     * the RecyclerView already has.
     */
    fun layoutManager(layout: RecyclerView.LayoutManager?): ViewHolder<T> {
        if (layout != null) {
            (itemView as RecyclerView?)?.layoutManager = layout
        }
        return this
    }

    fun layoutManager(b: Boolean, layoutUp: RecyclerView.LayoutManager?, layoutDown: RecyclerView.LayoutManager?): ViewHolder<T> {
        return if (b) {
            layoutManager(layoutUp)
        } else {
            layoutManager(layoutDown)
        }
    }

    /**
     * The adapter's type picks the target view: RecyclerView.Adapter goes to a RecyclerView,
     * PagerAdapter to a ViewPager, and ListAdapter to an AbsListView such as ListView or GridView.
     * A mismatched view throws ClassCastException from the cast, while null and other adapter
     * types are ignored.
     */
    fun adapter(adapter: Any?): ViewHolder<T> {
        if (adapter != null) {
            if (adapter is RecyclerView.Adapter<*>) {
                (itemView as RecyclerView?)?.adapter = adapter
            } else if (adapter is PagerAdapter) {
                (itemView as ViewPager?)?.adapter = adapter
            } else if (adapter is ListAdapter) {
                (itemView as AbsListView?)?.adapter = adapter
            }
        }
        return this
    }

    fun adapter(b: Boolean, adapterUp: Any?, adapterDown: Any?): ViewHolder<T> {
        return if (b) {
            adapter(adapterUp)
        } else {
            adapter(adapterDown)
        }
    }

    /**
     * Replaces the params object. View.setLayoutParams requests a new layout itself, so no
     * requestLayout() call is needed after this.
     */
    fun params(params: ViewGroup.LayoutParams): ViewHolder<T> {
        itemView.layoutParams = params
        return this
    }

    fun params(b: Boolean, params1: ViewGroup.LayoutParams, params2: ViewGroup.LayoutParams): ViewHolder<T> {
        return if (b) {
            params(params1)
        } else {
            params(params2)
        }
    }

    /**
     * Needed after the in-place size and margin setters when the view has already been measured,
     * since those only edit the params object.
     */
    fun requestLayout(): ViewHolder<T> {
        itemView.requestLayout()
        return this
    }

    /**
     * Applies only to an EditText on API 26 (O) or later; elsewhere nothing happens. The
     * touch-mode flag is set before requestFocus(), because a view that is not focusable in touch
     * mode is refused focus while the device is in touch mode.
     */
    fun focus(isFocusable: Boolean): ViewHolder<T> {
        if (itemView is EditText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (itemView as EditText?)?.isFocusableInTouchMode = isFocusable
            (itemView as EditText?)?.requestFocus()
        }
        return this
    }

    /**
     * Casts to SeekBar, so any other view throws ClassCastException. The value is handed to the
     * SeekBar, which clamps it to its min..max range.
     */
    fun progress(progress: Int): ViewHolder<T> {
        (itemView as SeekBar).progress = progress
        return this
    }

    /**
     * Only the first matching type is applied, in the order below. An object that is both
     * OnClickListener and OnLongClickListener gets only the click listener.
     * View.OnScrollChangeListener is taken only from API level M; below M it falls through
     * to the later checks. The set* calls replace an earlier listener. The add* calls (page
     * change, text watcher, tab selected, attach state) add one more each time, so calling this
     * again on a reused holder stacks them unless remove() is called first. The casts throw
     * ClassCastException when the view is not of that type.
     */
    open fun listener(listener: Any?): ViewHolder<T> {
        if (listener is View.OnClickListener) {
            itemView.setOnClickListener(listener)
        } else if (listener is View.OnLongClickListener) {
            itemView.setOnLongClickListener(listener)
        } else if (listener is View.OnTouchListener) {
            itemView.setOnTouchListener(listener)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && listener is View.OnScrollChangeListener) {
            itemView.setOnScrollChangeListener(listener)
        } else if (listener is ViewPager.OnPageChangeListener) {
            (itemView as ViewPager).addOnPageChangeListener(listener)
        } else if (listener is NestedScrollView.OnScrollChangeListener) {
            (itemView as NestedScrollView).setOnScrollChangeListener(listener)
        } else if (listener is TextWatcher) {
            (itemView as EditText?)?.addTextChangedListener(listener)
        } else if (listener is TabLayout.OnTabSelectedListener) {
            (itemView as TabLayout?)?.addOnTabSelectedListener(listener)
        } else if (listener is RecyclerView.OnScrollListener) {
            (itemView as RecyclerView?)?.setOnScrollListener(listener)
        } else if (listener is RecyclerView.OnFlingListener) {
            (itemView as RecyclerView?)?.setOnFlingListener(listener)
        } else if (listener is AbsListView.OnScrollListener) {
            (itemView as AbsListView?)?.setOnScrollListener(listener)
        } else if (listener is View.OnAttachStateChangeListener) {
            itemView.addOnAttachStateChangeListener(listener)
        }
        return this
    }

    /**
     * Handles four listener types, checked in this order, and ignores any other object. Click,
     * long-click and touch listeners set by listener() are not removed here; the next listener()
     * call of the same kind replaces them.
     */
    fun remove(listener: Any): ViewHolder<T> {
        if (listener is View.OnAttachStateChangeListener) {
            itemView.removeOnAttachStateChangeListener(listener)
        } else if (listener is TextWatcher) {
            (itemView as EditText?)?.removeTextChangedListener(listener)
        } else if (listener is ViewPager.OnPageChangeListener) {
            (itemView as ViewPager).removeOnPageChangeListener(listener)
        } else if (listener is RecyclerView.OnScrollListener) {
            (itemView as RecyclerView?)?.removeOnScrollListener(listener)
        }
        return this
    }

    /**
     * Detaches the view from its parent when it has one. A view with no parent is left as is, so a
     * second call does nothing.
     */
    fun removeSelf(): ViewHolder<T> {
        if (itemView.parent != null) {
            (itemView.parent as ViewGroup?)?.removeView(itemView)
        }
        return this
    }

    /**
     * Shortcut for getText(null), so callers get null only when the view is not a TextView.
     */
    fun text(): String? {
        return getText(null)
    }

    /**
     * defaultText is returned when the view is not a TextView, so text() gives null for such views.
     */
    fun getText(defaultText: String?): String? {
        var text: String? = defaultText
        // AppCompatTextView is checked before the general TextView, though both branches read the
        // text the same way. An EditText counts as a TextView, and an empty view returns "" rather
        // than the default.
        if (itemView is AppCompatTextView) {
            text = (itemView as AppCompatTextView).text.toString()
        } else if (itemView is TextView) {
            text = (itemView as TextView).text.toString()
        }
        return text
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both give false. visibility() returns the raw
     * constant, which tells those two apart.
     */
    fun visible(): Boolean {
        return (itemView.visibility == View.VISIBLE)
    }

    fun visibility(): Int {
        return itemView.visibility
    }

    fun progress(): Int {
        return (itemView as SeekBar).progress
    }

    /**
     * The class argument only fixes L for the caller, as in
     * params(LinearLayout.LayoutParams::class.java). The cast is not checked here, so a wrong
     * class fails where the result is used.
     */
    fun <L : ViewGroup.LayoutParams> params(clazz: Class<L>): L {
        return itemView.layoutParams as L
    }

    fun getTag(key: Int): Any? {
        return itemView.getTag(key)
    }

    /**
     * Falls back to default when the tag under key is null, so a stored null cannot be told apart
     * from no tag at all.
     */
    fun getTag(key: Int, default: Any): Any {
        return itemView.getTag(key) ?: default
    }
}
