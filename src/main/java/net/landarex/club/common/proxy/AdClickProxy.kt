package net.landarex.club.common.proxy

import android.content.Context
import android.content.Intent
import android.util.Base64

import java.nio.charset.StandardCharsets

import kd.net.commonintent.intent.CommonWebIntent

import net.kd.appcommon.utils.HttpUtils
import net.kd.base.activity.BaseActivity
import net.kd.baselog.LogUtils
import net.kd.baseproxy.Proxy
import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.proxy.SimpleAdClickProxy
import net.kd.libraryad.widget.AdViewImpl
import net.landarex.club.home.activity.CommonWebViewActivity
import net.landarex.club.main.activity.MainActivity
import net.landarex.club.manor.proxy.GoH5GameProxy
import net.ixvetra.functionh5game.H5Manager

class AdClickProxy: SimpleAdClickProxy() {

    private val TAG = "KdAdClickProxy"

    override fun startMainActivity(context: Context?, ad: AdViewImpl<AdInfoImpl>) {
        if(context == null) return
        val intent = Intent(context, MainActivity::class.java)
        context.startActivity(intent)
    }

    override fun startCommonWebActivityWithMain(context: Context?, ad: AdViewImpl<AdInfoImpl>, info: AdInfoImpl?) {
        if(context==null || info== null) return
        val mainIntent = Intent(context, MainActivity::class.java)
        val webIntent = Intent(context, CommonWebViewActivity::class.java)
        webIntent.putExtra(CommonWebIntent.Title, info.title ?: "广告")
        webIntent.putExtra(CommonWebIntent.Url, info.adUrl)
        webIntent.putExtra(CommonWebIntent.Is_Force_Show_Title, true)
        context.startActivities(arrayOf(mainIntent,webIntent))
    }

    override fun startCommonWebActivity(context: Context?, title: String?, url: String?) {
        if(context == null) return
        try {
            val hashMap = HttpUtils.URLRequest(url)
            // The ad url carries a Base64-encoded redirect target in its "redirectUrl" parameter
            val redirectUrl = String(Base64.decode(hashMap["redirectUrl"] as String,
                    Base64.DEFAULT), StandardCharsets.UTF_8)

            if(redirectUrl.startsWith("game")){
                LogUtils.i("Url",redirectUrl)
                url?.let {
                    H5Manager.getGameAdClick(it, context)
                }
                goToH5GameActivity(context)
                return
            }
        } catch (e: Exception) {
            LogUtils.i(TAG, e.toString())
        }

        val intent = Intent(context, CommonWebViewActivity::class.java)
        intent.putExtra(CommonWebIntent.Title, title ?: "广告")
        intent.putExtra(CommonWebIntent.Url, url)
        intent.putExtra(CommonWebIntent.Is_Force_Show_Title, true)
        context.startActivity(intent)
    }

    private fun goToH5GameActivity(context: Context?){
        Proxy.`$`(context as BaseActivity<*, *>, GoH5GameProxy::class.java).goToH5GameActivity()
    }
}
