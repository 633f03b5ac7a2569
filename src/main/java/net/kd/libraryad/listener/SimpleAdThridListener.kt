/*
 * A listener whose methods all have empty bodies, so a subclass overrides only the ad events it
 * needs, such as load, show, reward, skip or failure.
 */
package net.kd.libraryad.listener

import android.view.View

import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.widget.AdView

open class SimpleAdThridListener : AdView.AdListener<AdInfoImpl> {
    override fun clickClose(t: AdInfoImpl?, clickView: View?) {

    }

    override fun clickView(t: AdInfoImpl?, clickView: View?) {

    }

    open fun onAdRewarded() {

    }

    open fun onAdLoaded(view: View?) {

    }

    open fun onAdVideoComplete() {

    }

    open fun onAdFailed(code: Int) {

    }

    open fun onAdSkip() {

    }

    open fun onAdShown() {

    }

    open fun onAdClosed() {

    }

    open fun onAdClick() {

    }
}
