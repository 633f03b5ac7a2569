/*
 * Holds the route path strings for the video-area screens, each being /kdd/club/video/activity/
 * plus the constant's name.
 */
package net.kd.appcommonroute.route

interface AppVideoPath {
    companion object {
        const val SelectVideoActivity = "/kdd/club/video/activity/SelectVideoActivity"
        /**
         * Its name matches AppHomePath.VideoRecordActivity, but its value uses the video segment,
         * so the two are separate paths.
         */
        const val VideoRecordActivity = "/kdd/club/video/activity/VideoRecordActivity"
        const val EditVideoActivity = "/kdd/club/video/activity/EditVideoActivity"
        const val TailorCoverActivity = "/kdd/club/video/activity/TailorCoverActivity"
        const val VideoDetailActivity = "/kdd/club/video/activity/VideoDetailActivity"
       const val VideoPlayActivity = "/kdd/club/video/activity/VideoPlayActivity"
    }
}
