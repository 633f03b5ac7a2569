/*
 * Holds the route path strings for the task-area screens, each under /kdd/club/task/activity/.
 */
package net.kd.appcommonroute.route

interface AppTaskPath {

    companion object {

        /**福利中心*/
        const val WelfareCenterActivity = "/kdd/club/task/activity/WelfareCenterActivity"
        /**币明细*/
        const val CoinDetailedActivity = "/kdd/club/task/activity/CoinDetailedActivity"

    }
}
