/*
 * Route path constants for the social module's three screens, each under
 * /kdd/club/social/activity/ followed by the screen's class name.
 */
package net.landarex.club.common.route

interface ModuleSocialPath {
    companion object {
        /**
         * Activity
         */
        const val Module_Social_SocialHomeActivity = "/kdd/club/social/activity/SocialHomeActivity"//我的关注
        const val Module_Social_SocialCategoryListActivity = "/kdd/club/social/activity/SocialCategoryListActivity"//频道栏目页
        const val Module_Social_MyFollowActivity = "/kdd/club/social/activity/MyFollowActivity"//我的关注页
    }
}
