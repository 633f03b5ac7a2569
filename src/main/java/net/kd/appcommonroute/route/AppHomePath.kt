/*
 * Holds the route path strings for the home-area screens as compile-time constants, reached
 * through the interface name, for example AppHomePath.PostViewActivity. Every value is
 * /kdd/club/home/activity/ followed by a screen name. Nothing here navigates; the file only
 * supplies the strings.
 */
package net.kd.appcommonroute.route

interface AppHomePath {

    companion object {

        /**
         * The constant is spelled NewDetailActivity while its value ends in NewsDetailActivity, so
         * a text search for one spelling will not find the other.
         */
        const val NewDetailActivity = "/kdd/club/home/activity/NewsDetailActivity"
        const val ArticleViewNewActivity = "/kdd/club/home/activity/ArticleViewNewActivity"
        const val AudioPlayerActivity = "/kdd/club/home/activity/AudioPlayerActivity"
        /**
         * AppVideoPath also declares a VideoRecordActivity under the video segment, so the two
         * constants hold different strings and need their interface name to tell them apart.
         */
        const val VideoRecordActivity = "/kdd/club/home/activity/VideoRecordActivity"
        const val CommentDetailActivity = "/kdd/club/home/activity/CommentDetailActivity"
        const val AllMessageActivity = "/kdd/club/home/activity/AllMessageActivity"
        const val TestJpushActivity = "/kdd/club/home/activity/TestJpushActivity"
        const val HotListActivity = "/kdd/club/home/activity/HotListActivity"
        const val CommonWebViewActivity = "/kdd/club/home/activity/CommonWebViewActivity"
        const val PhotoSetCommentActivity = "/kdd/club/home/activity/PhotoSetCommentActivity"
        const val PhotoSetActivity = "/kdd/club/home/activity/PhotoSetActivity"
        const val ChannelSearchActivity = "/kdd/club/home/activity/ChannelSearchActivity"
        const val SearchResultActivity = "/kdd/club/home/activity/SearchResultActivity"
        const val SpecialTitleActivity = "/kdd/club/home/activity/SpecialTitleActivity"
        /**贴子 */
        const val PostViewActivity="/kdd/club/home/activity/PostViewActivity"
        /**长图*/
        const val LongPictureActivity = "/kdd/club/home/activity/LongPictureActivity"
        const val EntiretyImageTextIncomeActivity="/kdd/club/home/activity/EntiretyImageTextIncomeActivity"
        const val PostAuthorSearchActivity="/kdd/club/home/activity/PostAuthorSearchActivity"
        /**确认打赏*/
        const val ConfirmPayActivity="/kdd/club/home/activity/ConfirmPayActivity"
    }
}
