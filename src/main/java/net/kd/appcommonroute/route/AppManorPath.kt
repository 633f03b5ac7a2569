/*
 * Holds the one route path string for the manor-area screens.
 */
package net.kd.appcommonroute.route

interface AppManorPath {

    companion object {

        const val ManorRecommendFollowActivity = "/kdd/club/manor/activity/ManorRecommendFollowActivity"

    }
}
