/*
 * Defines string keys for posted behavior events: the cbehavior group covers praise, share,
 * comment, follow and pay, and the brbehavior group covers browse and browse ad.
 */
package net.kd.functiontask.constans

interface TaskConstant {
    companion object {
        const val POST_EVENT_PRAISE = "cbehavior-1"
        const val POST_EVENT_SHARE = "cbehavior-2"
        const val POST_EVENT_COMMENT = "cbehavior-3"
        const val POST_EVENT_FOLLOW = "cbehavior-4"
        const val POST_EVENT_PAY = "cbehavior-5"
        const val POST_EVENT_BROWSE = "brbehavior-1"
        const val POST_EVENT_BROWSE_AD = "brbehavior-2"
    }
}
