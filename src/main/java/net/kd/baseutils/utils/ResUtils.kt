/*
 * A singleton that reads resources, screen metrics and converted dimensions through the
 * Application taken from ApplicationManager, and holds shared keyboard and navigation-bar state.
 * Outside code reports keyboard height through setCurrentKeyBoardHeight, which records it and
 * notifies every registered listener. The navigation-bar flag starts true and only changes once
 * listenerNavigationBarUsed has installed an insets listener on an activity. The dp, px and dimen
 * conversions need a non-null context, since `!!` throws NullPointerException on null.
 */
package net.kd.baseutils.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.ArrayMap
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Display
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat

import kotlin.jvm.JvmStatic

import net.kd.baseutils.manager.ApplicationManager

object ResUtils {

    private const val TAG = "ResUtils"
    /**
     * Last nonzero keyboard height; it survives the keyboard hiding, so getKeyBordHeight still
     * returns it afterwards.
     */
    private var keyBordHeight = 0
    /**
     * Height reported by the latest setCurrentKeyBoardHeight call; 0 means hidden.
     */
    private var currentKeyBordHeight = 0

    /**
     * Read once when the object is initialised; it is public and may be replaced later.
     */
    var context: Application? = ApplicationManager.getApplication()
    private var isShowNavigation = true
    /**
     * Keyed by the listener's hashCode as a string, so registering the same listener twice keeps
     * one entry, and two listeners with equal hash codes replace each other.
     */
    private val mKeyBoardListeners = ArrayMap<String, OnKeyboardListener>()
    interface OnKeyboardListener {
        fun keybordVisible()
        fun keybordHide()
    }
    interface OnNavigationStateListener {
        fun onNavigationState(isShow:Boolean,heightPx: Int)
    }
    @JvmStatic
    fun setListener(listener: OnKeyboardListener){
        mKeyBoardListeners[listener.hashCode().toString()]=listener
    }

    @JvmStatic
    fun removeListener(listener: OnKeyboardListener){
        mKeyBoardListeners.remove(listener.hashCode().toString())
    }

    @JvmStatic
    fun setCurrentKeyBoardHeight(keyBoardHeight: Int) {
        currentKeyBordHeight = keyBoardHeight
        // Zero notifies hide but leaves keyBordHeight alone; e.g. 800 then 0 gives current 0 and
        // remembered 800.
        if (keyBoardHeight == 0){
            mKeyBoardListeners.keys.forEach {
                mKeyBoardListeners[it]?.keybordHide()
            }
        }else{
            this.keyBordHeight=keyBoardHeight
            mKeyBoardListeners.keys.forEach {
                mKeyBoardListeners[it]?.keybordVisible()
            }
        }
    }


    @JvmStatic
    fun setKeyBordHeight(keyBordHeight: Int) {
        this.keyBordHeight = keyBordHeight
    }

    @JvmStatic
    fun getCurrentKeyBordHeight(): Int {
        return currentKeyBordHeight
    }



    @Suppress("unused")
    const val STATUS_BAR_MAX = 32

    @JvmStatic
    fun getKeyBordHeight(): Int {
        return keyBordHeight
    }

    /**
     * Looks up the internal status_bar_height id by reflection and resolves its pixel size; any
     * failure or a null context yields 0.
     */
    @JvmStatic
    fun getStatusBarHeight(): Int {
        var result = 0
        try {
            val c = Class.forName("com.android.internal.R\$dimen")
            val o = c.newInstance()
            val field = c.getField("status_bar_height")
            val x = Integer.parseInt(field[o].toString())
            result = context?.baseContext?.resources?.getDimensionPixelSize(x)?:0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    @JvmStatic
    fun getStatusBarHeightMax(max:Float): Int {
        var result = 0
        try {
            val c = Class.forName("com.android.internal.R\$dimen")
            val o = c.newInstance()
            val field = c.getField("status_bar_height")
            val x = Integer.parseInt(field[o].toString())
            result = context?.baseContext?.resources?.getDimensionPixelSize(x)?:0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // max is in dp and is compared in px; e.g. max 24 at density 3 gives 72, so a 96 px bar
        // returns 72.
        return if (result > dpToPx(max))
            dpToPx(max).toInt()
        else
            result
    }

    @JvmStatic
    fun getCurrentStatusBarHeight(activity: Activity?): Int {

        // Returns 0 when the window is fullscreen, since no status bar then takes up space.
        return if (isExpandLayoutToStatusBar(activity))
            0
        else
            getStatusBarHeight()
    }

    @JvmStatic
    fun isExpandLayoutToStatusBar(activity: Activity?):Boolean{
        activity?:return false
        val window = activity.window
        val attrs = window.attributes
        // True only when FLAG_FULLSCREEN is set in the window's layout flags; a null activity
        // gives false.
        return ((attrs.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) ==
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    @JvmStatic
    fun isShowNavigationBar(): Boolean {
        return isShowNavigation
    }

    @JvmStatic
    fun getCurrentNavigationBarHeight(): Int {

        return if (isShowNavigation)
            getNavigationBarHeight()
        else
            0
    }

    @JvmStatic
    fun getNavigationBarHeight(): Int {
        var result = 0
        // getIdentifier returns 0 when the dimen is not defined, which existNavigationBar checks
        // before the size is read.
        val navigationHeightId = context?.resources?.getIdentifier("navigation_bar_height","dimen","android")
        if (existNavigationBar())
            result = context?.resources?.getDimensionPixelSize(navigationHeightId!!)?:0
        return result
    }

    @JvmStatic
    fun existNavigationBar():Boolean{
        val navigationHeightId = context?.resources?.getIdentifier("navigation_bar_height","dimen","android")
        // Tells only whether the platform defines the navigation_bar_height dimen, not whether the
        // bar is currently shown.
        return navigationHeightId!! > 0
    }

    @JvmStatic
    fun getStatusAndNavigationBarHeight(): Int {
        return getStatusBarHeight()+getNavigationBarHeight()
    }

    @JvmStatic
    fun listenerNavigationBarUsed(activity: Activity?){
activity?:return
       val height = getNavigationBarHeight()
       // The listener is installed only on API 20 and above; on older devices isShowNavigation
       // stays at its last value.
       if (Build.VERSION.SDK_INT >= 20)
            activity.window.decorView.setOnApplyWindowInsetsListener { v: View?, insets: WindowInsets? ->
                val bottom = insets?.systemWindowInsetBottom?:0
                // a bottom inset larger than the navigation bar (e.g. keyboard) leaves the state unchanged
                if (bottom <= height)
                    // With a 126 px bar, an inset of 126 sets true and 0 sets false, while a
                    // larger inset such as 900 changes nothing.
                    isShowNavigation = bottom == height

                // Passes the insets to the view's own handling, so layout still receives them, and
                // returns that result.
                v?.onApplyWindowInsets(insets)
            }

    }

    @JvmStatic
    fun getVirtualHeight(activity: Activity?): Int {
        // Real display height minus the height the display reports to the app; e.g. 2340 - 2214 =
        // 126.
        return getHasVirtualHeight(activity) - getNoVirtualHeight(activity)
    }

    @JvmStatic
    fun getNoVirtualHeight(activity: Activity?): Int{
        // Uses the display's getHeight; a null activity gives 0.
        return activity?.windowManager?.defaultDisplay?.height?:0
    }

    @JvmStatic
    fun getHasVirtualHeight(activity: Activity?):Int{
        val windowManager = activity?.windowManager
        val d = windowManager?.defaultDisplay
        val realDisplayMetrics = DisplayMetrics()
        var realHeight = 0
        try {
            // Calls Display.getRealMetrics by reflection; on any failure realHeight stays 0.
            val c = Class.forName("android.view.Display")
            val method = c.getMethod("getRealMetrics",
                    DisplayMetrics::class.java)
            method.invoke(d, realDisplayMetrics)
            realHeight = realDisplayMetrics.heightPixels
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return realHeight
    }

    @JvmStatic
    fun getMobileRadio():Float{
        // Height over width of the real screen size; e.g. 2340 / 1080 ≈ 2.17.
        return getScreenHeight().toFloat()/getScreenWidth()
    }

    @JvmStatic
    fun getScreenHeight(): Int {
        val point = Point()
        getDisplay().getRealSize(point)
        return point.y
    }

    @JvmStatic
    fun getScreenWidth(): Int {
        val point = Point()
        getDisplay().getRealSize(point)
        return point.x
    }

    @JvmStatic
    fun getEffectLeftMargin(target:Float,width:Float): Int {
        // Centres the item on target and clamps only the right edge; e.g. screen 1080, width 200,
        // target 1050 gives 950, which is clamped to 880. There is no lower bound, so the result
        // can be negative.
        val lm = target - (width / 2)
        val maxLm = getScreenWidth() - width
        return if (lm>maxLm)
            maxLm.toInt()
        else
            lm.toInt()
    }

    @JvmStatic
    fun getEffectTopMargin(target:Float,height:Float,bottomSpace:Float): Int {
        val tm = target - (height / 2)
        // The lowest allowed top also leaves room for the status bar, the navigation bar and
        // bottomSpace.
        val maxTm = getScreenHeight() - getStatusBarHeight() - getNavigationBarHeight() - bottomSpace - height
        return if (tm > maxTm)
            maxTm.toInt()
        else
            tm.toInt()
    }

    @JvmStatic
    private fun getDisplay(): Display {
        // A null context makes the cast to WindowManager throw, so getScreenHeight and
        // getScreenWidth need a context.
        val wm = context?.applicationContext
                ?.getSystemService(Context.WINDOW_SERVICE)
        return (wm as WindowManager).defaultDisplay
    }

    @JvmStatic
    fun getTypedArray(attrs: AttributeSet?, styleable: IntArray): TypedArray? {
        // A null attrs returns null instead of a TypedArray.
        return attrs?.let { context?.obtainStyledAttributes(it, styleable) }
    }

    @JvmStatic
    fun getColor(typedArray: TypedArray?, index: Int, defValue: Int): Int? {
        return if (typedArray == null)
            defValue
        else
            typedArray.getColor(index, defValue)
    }

    /**
     * defValue is taken in dp and converted to px both when typedArray is null and when the
     * attribute is absent.
     */
    @JvmStatic
    fun getDimension(typedArray: TypedArray?, index: Int, defValue: Float): Float {
        return if (typedArray == null)
            dpToPx(defValue)
        else
            typedArray.getDimension(index, dpToPx(defValue))
    }

    @JvmStatic
    fun getFloat(typedArray: TypedArray?, index: Int, defValue: Float): Float {
        return typedArray?.getFloat(index, defValue)?:defValue
    }


    @JvmStatic
    fun getColor(@ColorRes colorRes: Int):Int{
        // Uses the theme-less Resources.getColor; a null context gives black.
        return context?.resources?.getColor(colorRes) ?: android.graphics.Color.BLACK
    }

    @JvmStatic
    fun getString(@StringRes stringRes: Int):String{
        return context?.resources?.getString(stringRes)?: ""
    }

    @JvmStatic
    fun getString(@StringRes stringRes: Int, replace:Any):String{
        return context?.resources?.getString(stringRes,replace)?: ""
    }

    @JvmStatic
    fun getDrawable(@DrawableRes res: Int):Drawable? {
        // Throws NullPointerException when context is null.
        return ResourcesCompat.getDrawable(
                (context?.resources?: null)!!, res, null)

    }

    @JvmStatic
    fun dpToPx(dp:Float):Float{
        val density = context?.resources?.displayMetrics?.density
        return dp * density!!
    }

    @JvmStatic
    fun dimenToPx(@DimenRes dimenRes:Int):Float{
        return context?.resources?.getDimension(dimenRes)!!
    }

    @JvmStatic
    fun pxTodp(px:Float):Float{
        val densityDpi = context?.resources?.displayMetrics?.density
        return px / densityDpi!!
    }


    @JvmStatic
    fun spToPx(sp:Float):Float{
        val displayMetrics = context?.resources?.displayMetrics
        // applyDimension with COMPLEX_UNIT_SP includes the user's font scale.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetrics)
    }

    @JvmStatic
    fun pxToSp(px:Float):Float{
        // The inverse of spToPx, dividing by scaledDensity, which includes font scale.
        val density = context?.resources?.displayMetrics?.scaledDensity?:0F
        return px / density
    }
}
