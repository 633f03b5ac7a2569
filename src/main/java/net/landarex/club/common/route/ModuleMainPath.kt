/*
 * Route path constants for the main module's two screens, both under /kdd/club/main/activity/.
 */
package net.landarex.club.common.route

interface ModuleMainPath {
    companion object {
        /**
         * Activity
         */
        const val Module_Main_StartActivity = "/kdd/club/main/activity/StartActivity"//引导页
        const val Module_Main_MainActivity = "/kdd/club/main/activity/MainActivity"//首页
    }
}
