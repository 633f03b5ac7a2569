package net.kd.libraryad.proxy

import android.content.Context
import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.widget.AdViewImpl

/**
 * Every ad click ends in startCommonWebActivity(context, title, url) with the ad's title and
 * url; subclasses override what they need. startMainActivity does nothing here.
 */
open class SimpleAdClickProxy : AdClickProxyImpl {

    override fun startMainActivity(context: Context?, ad: AdViewImpl<AdInfoImpl>) {
    }

    override fun startCommonWebActivity(context: Context?, ad: AdViewImpl<AdInfoImpl>, info: AdInfoImpl?) {
        startCommonWebActivity(context, info?.title, info?.adUrl)
    }

    override fun startCommonWebActivityWithMain(context: Context?, ad: AdViewImpl<AdInfoImpl>, info: AdInfoImpl?) {
        startCommonWebActivity(context, ad, info)
    }

    override fun startCommonWebActivity(context: Context?, title: String?, url: String?) {
    }
}
