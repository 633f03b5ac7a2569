/*
 * Holds the route path strings for the social-area screens, each formed as
 * /kdd/club/social/activity/ plus the constant's name.
 */
package net.kd.appcommonroute.route

interface AppSocialPath {

    companion object {

        const val SocialCategoryListActivity = "/kdd/club/social/activity/SocialCategoryListActivity"
        const val SocialHomeActivity = "/kdd/club/social/activity/SocialHomeActivity"
        const val MyFollowActivity = "/kdd/club/social/activity/MyFollowActivity"
    }
}
