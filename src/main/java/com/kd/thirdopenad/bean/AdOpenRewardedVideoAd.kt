/*
 * Wraps one rewarded video ad slot. The init block takes an Activity, creates a TTAdNative through
 * TTAdManagerHolder.get() and sets up a listener linked to the proxy. loadAd sends the request.
 * The listener keeps the loaded ad, and showAd, isLoaded and destroy all read or delegate to it.
 * The expected order is construct, loadAd, wait until isLoaded() is true, then showAd.
 */
package com.kd.thirdopenad.bean

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.kd.thirdopenad.listener.AdOpenRewardedVideoListener
import com.kd.thirdopenad.proxy.AdOpenRewardedVideoListenerProxy

/**
 * 激励广告
 */
class AdOpenRewardedVideoAd(
    context: Activity?,
    codeId: String,
    proxy: AdOpenRewardedVideoListenerProxy,
    usableTime: Long,
    platformTemplate: Int ) {

    /**
     * These nulls are assigned before the init block below runs, because Kotlin runs initializers
     * in the order they appear. If the init block were moved above them, these lines would reset
     * its values to null.
     */
    private var mTTAdNative: TTAdNative? = null
    private var mCodeId: String? = null
    private var mListener: AdOpenRewardedVideoListener? = null
    private var mAdSlot: AdSlot? = null

    /***
     * 默认样式 addView
     */
    fun loadAd( width: Float, height: Float) {
        mAdSlot = AdSlot.Builder()
            .setCodeId(mCodeId) //模板广告需要设置期望个性化模板广告的大小,单位dp,代码位是否属于个性化模板广告，请在穿山甲平台查看
            .setExpressViewAcceptedSize(width, height)
            .build()
        // When the activity was null, mTTAdNative is null, so the whole safe call is skipped and
        // mListener!! is never evaluated.
        mTTAdNative?.loadRewardVideoAd(mAdSlot, mListener!!)   //请求广告
    }


    fun showAd(activity: Activity?){
        if(mListener != null){
            // If the ad has not loaded, getAd may give null; the safe call then makes showAd do
            // nothing.
            val ad = mListener!!.getAd()
            ad?.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
        }
    }

    fun destroy(){
        mListener?.destroy()
    }

    fun isLoaded():Boolean{
        // Returns false when the object was built with a null activity.
        return mListener?.isLoaded() ?: false
    }

    init {
        if(context != null){
            mTTAdNative = TTAdManagerHolder.get().createAdNative(context)
            mCodeId = codeId
            mListener = AdOpenRewardedVideoListener().setProxy(proxy, context)
        }
    }

}
