package net.kd.functiontask.http

object UrlBuilder {

    /**
     * preUrl is the server address and ends with "/".
     */
    @JvmStatic
    fun buildPostTaskUrl(preUrl: String?): String {
        return preUrl + "kd-ubehavior/ubehavior/actionBehavior"
    }
}
