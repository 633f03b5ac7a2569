/*
 * Builds the request body for each ad placement through one private builder. Each public method
 * fixes the type and chooses which of articleId and product carries an id; the other is sent as 0.
 */
package net.kd.functionad.utils

import net.kd.baselog.LogUtils
import org.json.JSONObject

/**
 * 广告请求参数. The placements differ only in "type": APP1 splash, APP2 home window, APP3 global
 * dialog, APP4 home list, APP5 article centre, APP6 article end, APP7 column, APP8 search.
 */
object AdJsonObjectFactory {

    /**
     * A null unicode or version is sent as an empty string, and system is always "android". The
     * finished object is logged at debug level before it is returned.
     */
    private fun build(type: String, articleId: Long, product: Long, unicode: String?, version: String?): JSONObject {
        return JSONObject().apply {
            put("articleId", articleId)
            put("product", product)
            put("system", "android")
            put("type", type)
            put("unicode", unicode ?: "")
            put("version", version ?: "")
            LogUtils.d(this@AdJsonObjectFactory, "jsonObject=$this")
        }
    }

    /**
     * Placements not tied to content send 0 for both ids.
     */
    @JvmStatic
    fun buildStart(unicode: String?, version: String?): JSONObject = build("APP1", 0, 0, unicode, version)

    @JvmStatic
    fun buildHomeWindow(unicode: String?, version: String?): JSONObject = build("APP2", 0, 0, unicode, version)

    @JvmStatic
    fun buildGlobalDialog(unicode: String?, version: String?): JSONObject = build("APP3", 0, 0, unicode, version)

    /**
     * The channel goes in "product".
     */
    @JvmStatic
    fun buildHomeList(channelId: Long, unicode: String?, version: String?): JSONObject =
        build("APP4", 0, channelId, unicode, version)

    /**
     * E.g. article 42 gives articleId 42, product 0, type "APP5".
     */
    @JvmStatic
    fun buildArticleCenter(articleId: Long, unicode: String?, version: String?): JSONObject =
        build("APP5", articleId, 0, unicode, version)

    @JvmStatic
    fun buildArticleLast(articleId: Long, unicode: String?, version: String?): JSONObject =
        build("APP6", articleId, 0, unicode, version)

    @JvmStatic
    fun buildFullColumn(unicode: String?, version: String?): JSONObject = build("APP7", 0, 0, unicode, version)

    @JvmStatic
    fun buildSearch(unicode: String?, version: String?): JSONObject = build("APP8", 0, 0, unicode, version)
}
