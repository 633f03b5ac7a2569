/*
 * Holds the route path strings for the main-area screens, each being /kdd/club/main/activity/ plus
 * the constant's own name.
 */
package net.kd.appcommonroute.route

interface AppMainPath {

    companion object {

        const val MainActivity = "/kdd/club/main/activity/MainActivity"
        const val StartActivity = "/kdd/club/main/activity/StartActivity"
        const val FirstLoginActivity ="/kdd/club/main/activity/FirstLoginActivity"
        const val RecommendFollowActivity = "/kdd/club/main/activity/RecommendFollowActivity"

    }
}
