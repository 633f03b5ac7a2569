/*
 * Passes U-Link deep links to the Umeng MobclickLink SDK and keeps an invitation code from them in
 * MMKV. handleUMLinkURI saves the context, creates one shared listener on first use and forwards
 * the URI. While the CommonFirstKey.Into_Head flag is true, which is also its default, it also
 * asks the SDK for install parameters, whose URI the listener forwards again.
 */
package net.landarex.club.common.utils

import android.content.Context
import android.net.Uri
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import kd.net.commonkey.key.CommonFirstKey
import net.kd.appcommonkey.keys.AppUlinkKey
import net.kd.baselog.LogUtils
import net.kd.librarymmkv.MMKVManager

/***
 *  友盟 U-Link 深度链接处理
 ******************************************************************* */
object ULinkManager {
    private val TAG = "UlinkManager"
    /**
     * The listener reads this at callback time, so it uses the context from the most recent
     * handleUMLinkURI call.
     */
    public var mContext: Context? = null
    public var umLinkListener: UMLinkListener? = null

    /***
     * （1）解析深度链接；
     * （2）如果是第一次进入的情况下：获取安装参数。
     ****************************************************************/
    fun handleUMLinkURI(context: Context?, uri: Uri?) {
        LogUtils.d(TAG, "handleUMLinkURI")
        mContext = context
        // 初始化回调策略
        if (umLinkListener == null) {
            umLinkListener = object : UMLinkListener {
                override fun onLink(path: String?, query_params: HashMap<String, String>?) {
                    LogUtils.d(TAG, "onLink")
                    query_params?.let {
                        // Only an iCode parameter is kept, written under AppUlinkKey.I_code_info
                        // over any earlier value.
                        if (it.containsKey("iCode")) {
                            LogUtils.d(TAG, "onLink iCode:" + it["iCode"])
                            MMKVManager.put(AppUlinkKey.I_code_info, it.get("iCode"))
                        }
                    }
                }

                override fun onInstall(params: HashMap<String, String>?, uri: Uri?) {
                    LogUtils.d(TAG, "onInstall")
                    // A null or empty install URI is not forwarded.
                    if (uri != null && uri.toString().isNotEmpty()) {
                        // 根据回调策略 开始转发
                        MobclickLink.handleUMLinkURI(mContext, uri, umLinkListener)
                    }
                }

                override fun onError(errorMessage: String?) {}
            }
        }
        // 根据回调策略 开始转发
        MobclickLink.handleUMLinkURI(context, uri, umLinkListener)

        if (MMKVManager.get(CommonFirstKey.Into_Head, true)) {
            LogUtils.d(TAG, "isFirstIntoHead getInstallParams")
            MobclickLink.getInstallParams(context, true, umLinkListener)
        }

    }

}
