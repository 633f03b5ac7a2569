package net.ixvetra.functionh5game.http

object UrlBuilder {

    /**
     * The address of a game request: the given url, or "" when there is none.
     */
    @JvmStatic
    fun buildPostTaskUrl(url: String?): String {
        return url ?: ""
    }
}
