package net.kd.appcommonkdnet.utils

import net.kd.appcommonnetwork.utils.Api
import net.kd.basenetwork.bean.Response
import net.kd.basenetwork.listener.OnNetWorkCallback
import net.kd.commonevent.action.util.EventActionFactory
import net.kd.libraryevent.EventManager
import java.io.File

/**
 * App-wide state of the common download tool: where downloads go and whether this is the aidou
 * channel build; the signed-in user's count of unread messages.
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

    /** Sent with the new count (Int) when [updateAllUnReadCount] was asked to notify. */
    @JvmField
    val All_UnRead_Count: String = EventActionFactory.createNotify(PelvoVikStateManager::class.java, "All_UnRead_Count")

    /** Unread messages of the signed-in user, as the server last counted them. */
    var allUnReadCount = 0
        private set

    /** Asks the server for the count of all unread messages; with [isNotify] the count is sent as [All_UnRead_Count]. */
    fun updateAllUnReadCount(isNotify: Boolean) {
        Api.getAllUnReadCount(object : OnNetWorkCallback {
            override fun onSuccess(api: Int, data: Any?, response: Response<*>?) {
                allUnReadCount = (data as? Int) ?: 0
                if (isNotify) EventManager.send(All_UnRead_Count, allUnReadCount)
            }

            override fun onFailed(api: Int, code: Int, msg: String?, response: Response<*>?) {}

            override fun onTokenError(api: Int, msg: String?, response: Response<*>?) {}
        })
    }

    fun destroy() {
        downloadDir = null
    }
}
