/*
 * Keeps the shared AdHub constants in the interface's companion object, so code reads them as
 * AdHubImpl.NAME without implementing anything. Each ad slot has a production id and a matching
 * _TEST id.
 */
package com.kd.thirdadhub.bean

interface AdHubImpl {

    companion object {

        /** 请求超时时间10s */
        const val REQUEST_TIME_OUT = 10 * 1000.toLong()

        /** adHub 测试用激励视频id */
        const val ID_REWARD_VIDEO_TEST = 103225L

        /** adHub 正式用激励视频id */
        const val ID_REWARD_VIDEO = 102954L

        /** adHub 测试用开屏id */
        const val ID_SPLASH_TEST = 103222

        /** adHub 正式用开屏id */
        const val ID_SPLASH = 103563L

        // 通知栏(消息中心)广告位ID
        val ID_NATIVES = longArrayOf(
            103565,  // 通知栏(消息中心)广告位 1
            103577,  // 通知栏(消息中心)广告位 2
            103578,  // 通知栏(消息中心)广告位 3
            103579,  // 通知栏(消息中心)广告位 4
            103580 // 通知栏(消息中心)广告位 5
        )

        /**
         * Test counterpart of ID_NATIVES. It has the same five entries, all holding one value, so
         * any position that is valid in one array is valid in the other.
         */
        val ID_NATIVES_TEST = longArrayOf(
            103605L,
            103605L,
            103605L,
            103605L,
            103605L
        )

        // 第一个文章底部广告位ID
        val ID_ARTICLE_CENTERS = longArrayOf(
            103629,  // 第一个文章底部广告位
            103629
        )

        /**
         * Has the same two entries as ID_ARTICLE_CENTERS, so positions line up between test and
         * production.
         */
        val ID_ARTICLE_CENTERS_TEST = longArrayOf(
            103224,
            103224
        )

        // 文章内最后一个底部广告
        const val ID_ARTICLE_LAST = 103630L

        const val ID_ARTICLE_LAST_TEST = 103224L

        const val ID_BANNER = 103564L

        const val ID_BANNER_TEST = 103223L

        /**
         * Four seconds in milliseconds: 4 * 1000L = 4000. It is a Long like REQUEST_TIME_OUT,
         * which works out to 10 * 1000 = 10000.
         */
        const val LOAD_IMAGE_TIME_OUT = 4 * 1000L;

        const val TEMPLATE_ONE = 1

        const val TEMPLATE_TWO = 2
    }
}
