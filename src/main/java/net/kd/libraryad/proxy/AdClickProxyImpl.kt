package net.kd.libraryad.proxy

import android.content.Context
import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.widget.AdViewImpl

/**
 * 广告点击代理: where a tap on an ad leads. The app supplies it through AdManager.
 */
interface AdClickProxyImpl {
    /**
     * 开屏广告跳过或倒计时结束: open the main screen
     */
    fun startMainActivity(context: Context?, ad: AdViewImpl<AdInfoImpl>)

    /**
     * 点击广告: open the ad's page
     */
    fun startCommonWebActivity(context: Context?, ad: AdViewImpl<AdInfoImpl>, info: AdInfoImpl?)

    /**
     * 点击开屏广告: open the ad's page on top of the main screen
     */
    fun startCommonWebActivityWithMain(context: Context?, ad: AdViewImpl<AdInfoImpl>, info: AdInfoImpl?)

    fun startCommonWebActivity(context: Context?, title: String?, url: String?)
}
