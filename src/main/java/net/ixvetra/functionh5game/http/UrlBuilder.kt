package net.ixvetra.functionh5game.http

object UrlBuilder {

    /**
     * The game requests are sent to the address as given (the config and oauth addresses are whole).
     */
    @JvmStatic
    fun buildPostTaskUrl(url: String?): String {
        return url ?: ""
    }
}
