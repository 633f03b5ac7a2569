/*
 * Holds a private ArrayMap from String keys to values of any type.
 */
package net.landarex.club.common.utils

import android.util.ArrayMap

object AnimatUtils {
    private val animatBuilders = ArrayMap<String, Any>()

}
