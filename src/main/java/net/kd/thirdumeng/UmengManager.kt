/*
 * Initializes the Umeng SDK from the application context, calling preInit and then init with the
 * same key and channel, registered as a phone device with no push secret.
 */
package net.kd.thirdumeng

import android.content.pm.PackageManager

import com.umeng.commonsdk.UMConfigure

import kotlin.jvm.JvmStatic

import net.kd.baseutils.manager.ApplicationManager

object UmengManager {

    @JvmStatic
    fun init(appKey: String, channel: String) {
        try {
            //Appkey, channel, deviceType, pushSecret
            UMConfigure.preInit(ApplicationManager.getApplication(),appKey, channel)
            UMConfigure.init(ApplicationManager.getApplication(), appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null)
        } catch (e: PackageManager.NameNotFoundException) {
            // Only a missing-package error is caught here; any other exception from either call
            // reaches the caller.
            e.printStackTrace()
        }

    }
}
