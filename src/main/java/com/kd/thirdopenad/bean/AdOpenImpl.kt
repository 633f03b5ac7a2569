/*
 * Shared constants for the ad layer, all kept in the companion of an interface that declares no
 * members. It holds app IDs, test and production slot IDs as pairs, template codes and two
 * timeouts. Each test/production pair holds the same value. ID_SPLASH_TEST is an Int while
 * ID_SPLASH is a Long.
 */
package com.kd.thirdopenad.bean

interface AdOpenImpl {
    /**
     * The two app IDs are var, and the LongArray vals can have their elements changed, so these
     * values can change at runtime. The const vals are inlined where they are used.
     * REQUEST_TIME_OUT (10000 ms) stays above LOAD_IMAGE_TIME_OUT (4000 ms), as its comment
     * requires.
     */
    companion object {
        /**测试投放id**/
        var ADOPEN_APP_ID_TEST: String = "YOUR_PANGLE_APP_ID"

        /**线上投放id**/
        var ADOPEN_APP_ID: String = "YOUR_PANGLE_APP_ID"

        /**开屏测试ID**/
        const val ID_SPLASH_TEST: Int = 887477060

        /*** 开屏正式ID**/
        const val ID_SPLASH: Long =887477060L

        /**原生广告测试ID**/
        val ID_NATIVES_TEST: LongArray = longArrayOf(946102510L,946102513L,946129985L,946130000L,946130019L)

        /**原生广告正式ID**/
        val ID_NATIVES: LongArray = longArrayOf(946102510L,946102513L,946129985L,946130000L,946130019L)

        /**激励视频测试ID**/
        const val ID_REWARD_VIDEO_TEST: Long =946168300L

        /**激励视频广告正式ID**/
        const val ID_REWARD_VIDEO: Long =946168300L

        /**文章中心广告测试ID**/
        val ID_ARTICLE_CENTERS_TEST: LongArray = longArrayOf(946168602L,946168602L)

        /**文章中心广告ID**/
        val ID_ARTICLE_CENTERS: LongArray = longArrayOf(946168602L,946168602L)

        /**文章中心底部广告测试ID**/
        const val ID_ARTICLE_LAST_TEST: Long =946168606L

        /**文章中心底部广告正式ID**/
        const val ID_ARTICLE_LAST: Long =946168606L
        /**横幅广告测试ID**/
        const val ID_BANNER_TEST: Long =946102513L

        /**横幅广告正式ID**/
        const val ID_BANNER: Long =946102513L

        /**模板1**/
        const val TEMPLATE_ONE: Int =1

        /**模板2**/
        const val TEMPLATE_TWO: Int =2
        /**图片超时 毫秒**/
        const val LOAD_IMAGE_TIME_OUT: Long =4000

        /**请求总超时 给个比图片超时时间长的值**/
        const val REQUEST_TIME_OUT: Long =10000
    }


}
