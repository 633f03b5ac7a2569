/*
 * Warms up ConstraintLayout on a background thread by inflating a preheat layout ten times and
 * running onMeasure and onLayout on each copy through reflection. The class is a singleton reached
 * through instance.
 */
package net.landarex.club.common.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import net.landarex.club.R

import kotlin.concurrent.thread

class PreHeatUtils private constructor(){

    companion object{
        val instance = PreHeatUtilsHolder.holder
    }

    private object PreHeatUtilsHolder{
        val holder = PreHeatUtils()
    }

    fun preHeatConstraintLayout(context: Context){
        // Inflate, measure and lay out a ConstraintLayout ten times on a background thread via reflection
        thread(true) {
            val layout = 0
            for (m in layout until 10){
                val onFlagView = LayoutInflater.from(context).inflate(R.layout.home_include_preheat_constraintlayout, null,false) as? ConstraintLayout

                // onMeasure and onLayout are protected, so each is looked up on ConstraintLayout
                // and made accessible before invoke.
                val onMeasure = ConstraintLayout::class.java.getDeclaredMethod("onMeasure", Int::class.java,Int::class.java)

                onMeasure.isAccessible = true

                val onLayout = ConstraintLayout::class.java.getDeclaredMethod("onLayout", Boolean::class.java,
                        Int::class.java,Int::class.java, Int::class.java, Int::class.java)

                onLayout.isAccessible = true

                // Both specs are AT_MOST 2000, so the layout measures to at most 2000 by 2000, and
                // onLayout then places it in the box from 0,0 to 2000,2000 with changed set to
                // true.
                onMeasure.invoke(onFlagView, View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST),View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
                onLayout.invoke(onFlagView, true,
                    0,0, 2000, 2000)
            }
        }
    }

}
