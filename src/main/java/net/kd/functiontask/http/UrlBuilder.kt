/*
 * Builds the behaviour-report URL by appending a fixed path to a base.
 */
package net.kd.functiontask.http

object UrlBuilder {
    @JvmStatic
    fun buildPostTaskUrl(preUrl: String?): String {
        // No slash is added, so preUrl must end with one.
        return preUrl + "kd-ubehavior/ubehavior/actionBehavior"
    }
}
