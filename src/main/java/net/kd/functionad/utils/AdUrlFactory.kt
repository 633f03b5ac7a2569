package net.kd.functionad.utils

/**
 * 广告请求地址. preUrl is the server address and ends with "/". Every placement except the
 * carousel asks the content API, which tells them apart by the "type" in the body.
 */
object AdUrlFactory {
    private const val Content = "kd-ad/ad/query/content"

    @JvmStatic
    fun buildStart(preUrl: String?): String = preUrl + Content

    @JvmStatic
    fun buildGlobalDialog(preUrl: String?): String = preUrl + Content

    @JvmStatic
    fun buildHomeWindow(preUrl: String?): String = preUrl + Content

    @JvmStatic
    fun buildFullColumn(preUrl: String?): String = preUrl + Content

    @JvmStatic
    fun buildHomeList(preUrl: String?): String = preUrl + Content

    @JvmStatic
    fun buildArticleCenter(preUrl: String?): String = preUrl + Content

    @JvmStatic
    fun buildArticleLast(preUrl: String?): String = preUrl + Content

    @JvmStatic
    fun buildSearch(preUrl: String?): String = preUrl + Content

    @JvmStatic
    fun buildLoop(preUrl: String?): String = preUrl + "kd-admin/admin/viewPager/channel/queryForFrontEnd"
}
