/*
 * Wraps StatService: init configures the key, channel, consent state and automatic tracing on the
 * shared Application, and statEvent reports one custom event with the given Context.
 */
package net.kd.thirdbaidumtj

import android.content.Context
import com.baidu.mobstat.StatService
import net.kd.baseutils.manager.ApplicationManager

object BaiduMtjManager {

    @JvmStatic
    fun init(authorizedState: Boolean, appKey: String, channel: String) {
        StatService.setAppKey(appKey)
        StatService.setAppChannel(ApplicationManager.getApplication(),channel,true)
        // Consent state is applied before autoTrace starts tracing.
        StatService.setAuthorizedState(ApplicationManager.getApplication(),authorizedState)
        StatService.autoTrace(ApplicationManager.getApplication())
    }

    @JvmStatic
    fun statEvent(context: Context, eventId: String, eventLabel: String, acc: Int) {
        StatService.onEvent(context,eventId,eventLabel,acc);
    }
}
