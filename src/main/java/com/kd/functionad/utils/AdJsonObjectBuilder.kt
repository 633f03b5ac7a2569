/*
 * Builds the JSON body of an ad query. Each public method fixes one type code and hands its
 * arguments to the private build, which writes six keys and logs the result before returning it.
 * The "system" key is always "android". The public methods carry @JvmStatic but not @JvmOverloads,
 * so Java callers must pass every argument, including articleId and product.
 */
package com.kd.functionad.utils

import com.kd.httpurlconnection.utils.UrlConnectionLog

import kotlin.jvm.JvmStatic

import org.json.JSONObject

object AdJsonObjectBuilder {
    private const val TAG = "[libraryadbase]"

    /**
     * A null unicode or version is stored as an empty string, so every key is present in each
     * object. For example, build("APP2", 5, 0, null, "1.0") gives type "APP2", articleId 5,
     * product 0, unicode "" and version "1.0".
     */
    private fun build(
        type: String,
        articleId: Long = 0,
        product: Long = 0,
        unicode: String?,
        version: String?
    ): JSONObject {
        return JSONObject().apply {
            put("articleId", articleId)
            put("product", product)
            put("system", "android")
            put("type", type)
            put("unicode", unicode ?: "")
            put("version", version ?: "")
            // The log call runs inside apply after the puts, so it prints the finished object.
            UrlConnectionLog.d(TAG, "jsonObject.toString()=$this")
        }
    }

    // 起始页
    @JvmStatic
    fun buildStartAdJsonObject(
        articleId: Long = 0,
        product: Long = 0,
        unicode: String?,
        version: String?,
    ): JSONObject = build("APP1", articleId, product, unicode, version)

    // 全局弹框
    @JvmStatic
    fun buildGlobalDialogAdJsonObject(
        articleId: Long = 0,
        product: Long = 0,
        unicode: String?,
        version: String?,
    ): JSONObject = build("APP3", articleId, product, unicode, version)

    // 首页弹框
    @JvmStatic
    fun buildHomeWindowAdJsonObject(
        articleId: Long = 0,
        product: Long = 0,
        unicode: String?,
        version: String?
    ): JSONObject =
        build("APP2", articleId, product, unicode, version)

    // 专栏广告
    @JvmStatic
    fun buildFullColumnAdJsonObject(
        articleId: Long = 0,
        product: Long = 0,
        unicode: String?,
        version: String?
    ): JSONObject =
        build("APP7", articleId, product, unicode, version)


    //首页轮播
    @JvmStatic
    fun buildLoopAdJsonObject(
        articleId: Long = 0,
        product: Long = 0,
        unicode: String?,
        version: String?
    ): JSONObject =
        build("LOOP", articleId, product, unicode, version)

    //首页列表广告
    @JvmStatic
    fun buildHomeListAdJsonObject(
        articleId: Long = 0,
        product: Long = 0,
        unicode: String?,
        version: String?
    ): JSONObject =
        build("APP4", articleId, product, unicode, version)


    // 中间插入广告
    @JvmStatic
    fun buildArticleCenterAdJsonObject(
        articleId: Long = 0,
        product: Long = 0,
        unicode: String?,
        version: String?
    ): JSONObject =
        build("APP5", articleId, product, unicode, version)

    // 文末广告
    @JvmStatic
    fun buildArticleLastAdJsonObject(
        articleId: Long = 0,
        product: Long = 0,
        unicode: String?,
        version: String?
    ): JSONObject = build("APP6", articleId, product, unicode, version)

}
