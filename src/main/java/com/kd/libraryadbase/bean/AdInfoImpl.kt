/*
 * Defines the contract for ad data objects by joining the JSON parsing, caching, position and
 * brand interfaces with chained setters and getters. Its companion object collects constants
 * shared across the ad code.
 */
package com.kd.libraryadbase.bean

import com.kd.httpurlconnection.bean.ParseJsonImpl
import com.kd.kdcache.bean.CacheImpl

/**
 * Setters declare AdInfoImpl as their return type so calls can be chained; an implementation may
 * narrow it, as AdInfo does by returning AdInfo.
 */
interface AdInfoImpl : ParseJsonImpl, CacheImpl, AdPositionImpl, AdBrandImpl {
    fun setId(id: Long): AdInfoImpl
    fun getId(): Long
    fun setTitle(title: String?): AdInfoImpl
    fun getTitle(): String?
    fun setDescription(description: String?): AdInfoImpl
    fun getDescription(): String?
    fun setAdUrl(adUrl: String?): AdInfoImpl
    fun getAdUrl(): String?
    fun setFirstPicture(firstPicture: String?): AdInfoImpl
    fun getFirstPicture(): String?
    fun setPictures(pictures: ArrayList<String>?): AdInfoImpl
    fun getPictures(): ArrayList<String>?
    fun getPicture(index: Int): String?
    fun setStyle(style: Int): AdInfoImpl
    fun getStyle(): Int
    fun setTag(tag: String?): AdInfoImpl
    fun getTag(): String?
    fun setAd(isAd: Boolean): AdInfoImpl
    fun isAd(): Boolean
    fun setEmptyData(empty :Boolean) :AdInfoImpl
    fun isEmptyData() :Boolean

    /**
     * Covers ad placements, brands, list slot positions, exposure and show rules, timing values,
     * handler message codes, picture layouts and JavaScript names.
     */
    companion object {

        //默认广告样式
        const val AD_DEFAULT = 0
        //启动页广告
        const val AD_START = 1
        //全局弹窗广告
        const val AD_GLOBAL_DIALOG = 2
        //首页悬浮弹窗广告
        const val AD_HOME_WINDOW = 3
        //全屏底部广告栏
        const val AD_FUll_COLUMN = 4
        //轮播栏广告
        const val AD_LOOP = 5
        //列表广告
        const val AD_LIST = 6
        //新闻中心广告
        const val AD_ARTICLE_CENTER = 7
        //新闻详情广告
        const val AD_ARTICLE_LAST = 8
        //激励视频广告
        const val AD_REWARD_VIDEO = 9

        //广告品牌 default
        const val BRAND_KD = 0
        //广告品牌 hub
        const val BRAND_HUB = 1
        //广告品牌 open
        const val BRAND_OPEN = 2

        //列表中广告的显示位置
        val AD_LIST_POSITIONS : IntArray = intArrayOf(3, 7, 11, 15, 20)
        //新闻详情中广告的显示位置
        val AD_ARTICLE_CENTER_POSITIONS: IntArray = intArrayOf(0, 1)

        //广告cover填充时,图片 和布局 宽高的比例
        const val COVER_RADIO = 0.688F
        //Glide加载网络图 滑动回调的时间
        const val TIME_DELAY_UPDATE_LAYOUT = 5000L

        //最小允许曝光时间
        const val MIN_TIME_EXPOSURE = 1000L
        //相隔多久再次检测曝光
        const val MIN_DELAY_CHECK_EXPOSURE = 100L
        //最小曝光范围区域比率
        const val MIN_EXPOSURE_PERCENT = 0.6F

        //曝光规则: 进入页面曝光
        const val RULE_EXPOSURE_COLD_LAUNCH = 1
        //曝光规则: 再次进入页面，ID改变重新曝光
        const val RULE_EXPOSURE_AD_ID_CHANGE = 3
        //曝光规则: 再次进入页面，展示部分改变曝光
        const val RULE_EXPOSURE_HOT_LAUNCH = 2
        //曝光规则: 进入页面，以及展示部分改变 再次曝光
        const val RULE_EXPOSURE_VISIBLE_CHANGE = 0

        //sp存储曝光状态
        const val SP_EXPOSURE_FOR_COLDLAUNCH = "sp_exposure_for_coldlaunch"

        //展示规则: 进入页面展示
        const val RULE_SHOW_COLD_LAUNCH = 1
        //展示规则: 再次进入页面，展示部分改变 再次曝光
        const val RULE_SHOW_VISIBLE_CHANGE = 0

        //sp存储展示状态
        const val SP_SHOW_FOR_COLDLAUNCH = "sp_show_for_coldlaunch"
        /**
         * Consecutive, distinct message codes, so a handler can tell the timeout, view-attach and
         * view-show messages apart.
         */
        const val HANDLER_TIME_OUT = 45623
        const val HANDLER_ATTCH_VIEW = 45624
        const val HANDLER_SHOW_VIEW = 45625

        /**
         * Picture layout codes whose numeric values do not follow their declaration order, so
         * compare them by name and never by ordering.
         */
        const val THREE_SMALL_PIC = 3
        const val ONE_BIG_PIC = 2
        const val ONE_BIG_PIC_CUSTOM = 4
        const val SINGLE_SMALL_PIC = 1

        //时间触发主线程
        const val TIME_HANLER_DELAY = 1000

        /**
         * Delays in milliseconds typed as Long, unlike TIME_HANLER_DELAY, which is an Int.
         */
        const val TIME_CHECK_SKIP_HANLER_DELAY = 750L
        const val TIME_CHECK_LOAD_HANLER_DELAY = 500L


        //javascript跳转
        const val JS_INTERFACE_NAME_PRE = "kdadsdk"
    }

}
