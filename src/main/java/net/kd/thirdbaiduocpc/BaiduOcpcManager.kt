/*
 * Wraps BaiduAction conversion reporting: init registers the app credentials once, the privacy
 * getter sets consent and logs three actions, and getPermission forwards runtime permission
 * results. channel reads the channel meta-data from the manifest.
 */
package net.kd.thirdbaiduocpc

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.baidu.mobads.action.BaiduAction
import net.kd.baseutils.manager.ApplicationManager

object BaiduOcpcManager {
    /**
     * Action type strings that the privacy getter passes to logAction.
     */
    const val REGISTER = "REGISTER"
    const val PURCHASE = "PURCHASE"
    const val DOWNLOAD_APP = "DOWNLOAD_APP"

    @JvmStatic
    fun init(productOcpcAppId: Long,productOcpcAppKey: String) {
        //初始化,只需要执行一次,可以放在入口类,全局只调用一次
        BaiduAction.init(
            ApplicationManager.getApplication(),
            productOcpcAppId,
            productOcpcAppKey
        );
        //设置超过N天未激活设备,多次安装不会重复进行激活回传
        BaiduAction.setActivateInterval(ApplicationManager.getApplication(), 7);
    }

    @JvmStatic
    fun channel(): String?{
        val appInfo = ApplicationManager.getApplication()?.packageName?.let {
            ApplicationManager.getApplication()?.packageManager?.getApplicationInfo(
                it,
                PackageManager.GET_META_DATA
            )
        }
        val channelId = appInfo?.metaData?.get("BaiduMobAd_CHANNEL")?.toString()
        Log.v("bdChannel", channelId+"")
        return channelId
    }

    /**
     * Each read of this property repeats the privacy call and all three logAction calls.
     */
    @JvmStatic
    val privacy: Unit
        get() {
            //以下代表用户同意的隐私政策范围,请如实设置
            BaiduAction.setPrivacyStatus(1);
            //注册
            BaiduAction.logAction(REGISTER);
            //购买
            BaiduAction.logAction(PURCHASE);
            //下载
            BaiduAction.logAction(DOWNLOAD_APP);
        }

    @JvmStatic
    fun getPermission(requestCode:Int,permissions: Array<String>,grantResults: IntArray) {
        // Below API 23 permissions are granted at install, so the SDK is told READ_PHONE_STATE was
        // granted, 0 being PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            BaiduAction.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }else{
            BaiduAction.onRequestPermissionsResult(
                requestCode,
                arrayOf(Manifest.permission.READ_PHONE_STATE),
                intArrayOf(0)
            )
        }
    }
}
