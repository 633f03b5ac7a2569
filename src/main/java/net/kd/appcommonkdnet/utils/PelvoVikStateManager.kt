package net.kd.appcommonkdnet.utils

import java.io.File

/**
 * App-wide state of the common download tool: where downloads go and whether this is the aidou
 * channel build.
 */
object PelvoVikStateManager {
    var isAidou = false
        private set
    var downloadDir: String? = null
        private set

    @JvmStatic
    fun init(isAidou: Boolean, downloadDir: String) {
        this.isAidou = isAidou
        this.downloadDir = downloadDir
        File(downloadDir).mkdirs()
    }

    fun destroy() {
        downloadDir = null
    }
}
