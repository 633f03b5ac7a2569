/*
 * Holds the home module's route path strings as compile-time constants, read as
 * ModuleHomePath.Module_Home_... without any instance. Every value is /kdd/club/home/activity/
 * followed by a screen class name. The home segment keeps these routes apart from the main, manor,
 * person and social sets.
 */
package net.landarex.club.common.route

/**
 * Declares no abstract members; it only namespaces the companion's constants.
 */
interface ModuleHomePath {
    /**
     * Being const vals, these strings are inlined into each caller at compile time, so a changed
     * value reaches other code only after that code is recompiled; they can also serve as
     * annotation arguments.
     */
    companion object {
        /**
         * Activity
         */
        const val Module_Home_NewDetailActivity = "/kdd/club/home/activity/NewsDetailActivity" //新闻/帖子详情页
        const val Module_Home_PostViewActivity = "/kdd/club/home/activity/PostViewActivity"//帖子详情页
        const val Module_Home_AudioPlayerActivity = "/kdd/club/home/activity/AudioPlayerActivity"// 音乐播放器
        const val Module_Home_ChannelSearchActivity = "/kdd/club/home/activity/ChannelSearchActivity"//频道搜索页
        const val Module_Home_CommonWebViewActivity = "/kdd/club/home/activity/CommonWebViewActivity"//通用加载H5webView
        const val Module_Home_SearchResultActivity = "/kdd/club/home/activity/SearchResultActivity"//搜索结果页
        const val Module_Home_AllMessageActivity = "/kdd/club/home/activity/AllMessageActivity"//推送所有消息
        const val Module_Home_TestJpushActivity = "/kdd/club/home/activity/TestJpushActivity"//极光推送消息测试页面
        const val Module_Home_HotListActivity = "/kdd/club/home/activity/HotListActivity"//热门榜单
        const val Module_Home_ArticleViewNewActivity = "/kdd/club/home/activity/ArticleViewNewActivity"//文章详情新版--适配暗黑模式
        const val Module_Home_PhotoSetActivity = "/kdd/club/home/activity/PhotoSetActivity"//精彩图集详情页
        const val Module_Home_PhotoSetCommentActivity = "/kdd/club/home/activity/PhotoSetCommentActivity"//精彩图集评论页
        const val Module_Home_CommentDetailActivity = "/kdd/club/home/activity/CommentDetailActivity"//评论详情页
        const val Module_Home_SpecialTitleActivity = "/kdd/club/home/activity/SpecialTitleActivity"//专题标题页
        const val Module_Home_PostAuthorSearchActivity = "/kdd/club/home/activity/PostAuthorSearchActivity"//文章作者搜索页
        /**
         * This image-text income route sits under the home path, apart from the person module's
         * own image-text income route.
         */
        const val Module_Home_EntiretyImageTextIncomeActivity = "/kdd/club/home/activity/EntiretyImageTextIncomeActivity"//整版图文收益页面
        const val Module_Home_VideoRecordActivity = "/kdd/club/home/activity/VideoRecordActivity"//全屏自定义录制视频页面
        const val Module_Home_LongPictureActivity = "/kdd/club/home/activity/LongPictureActivity"//长图文详情页面
        const val Module_Home_ConfirmPayActivity = "/kdd/club/home/activity/ConfirmPayActivity"//订单确认支付页面
    }
}
