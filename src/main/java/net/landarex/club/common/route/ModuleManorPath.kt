/*
 * Single route path constant for the manor module, under /kdd/club/manor/activity/.
 */
package net.landarex.club.common.route

interface ModuleManorPath {
    companion object {
        /**
         * Activity
         */
        const val Module_Manor_ManorRecommendFollowActivity = "/kdd/club/manor/activity/ManorRecommendFollowActivity"//园地推荐关注页面
    }
}
