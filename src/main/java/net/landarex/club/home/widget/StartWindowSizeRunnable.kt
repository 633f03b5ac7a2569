/*
 * Runnable that stores dimen_61 as mScaleWindowWidth and dimen_174 as mExpendWindowWidth in
 * pixels, then calls updatePlayerLayout with the expanded width as both value and end.
 */
package net.landarex.club.home.widget

import net.kd.baseutils.utils.ResUtils
import net.landarex.club.R

internal object StartWindowSizeRunnable:Runnable{
    override fun run() {
        AudioPlayerWindow.mScaleWindowWidth = ResUtils.dimenToPx(
            R.dimen.dimen_61).toInt()
        AudioPlayerWindow.mExpendWindowWidth = ResUtils.dimenToPx(
            R.dimen.dimen_174).toInt()
        AudioPlayerWindow.updatePlayerLayout(AudioPlayerWindow.mExpendWindowWidth, AudioPlayerWindow.mExpendWindowWidth)
    }
}
