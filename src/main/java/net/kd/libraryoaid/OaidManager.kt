package net.kd.libraryoaid

import android.content.Context

/**
 * Holds the device's advertising id (OAID). The id comes from the phone maker's id service; where
 * there is none the id stays empty.
 */
object OaidManager {
    var context: Context? = null
        set(value) {
            field = value?.applicationContext ?: value
        }

    var oaid: String = ""
        private set
}
