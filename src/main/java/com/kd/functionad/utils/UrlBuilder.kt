/*
 * Builds ad query URLs by appending a fixed path to a base URL. Every method except buildLoopAdUrl
 * appends the same content query path, while buildLoopAdUrl uses a different path. No separator is
 * inserted, so the base is expected to end with "/".
 */
package com.kd.functionad.utils

import kotlin.jvm.JvmStatic

object UrlBuilder {
    @JvmStatic
    fun buildStartAdUrl(preUrl: String?): String {
        // A null preUrl is joined as the text "null", which gives "nullkd-ad/ad/query/content".
        return preUrl + "kd-ad/ad/query/content"
    }

    @JvmStatic
    fun buildGlobalDialogAdUrl(preUrl: String?): String {
        return preUrl + "kd-ad/ad/query/content"
    }

    @JvmStatic
    fun buildHomeWindowAdUrl(preUrl: String?): String {
        return preUrl + "kd-ad/ad/query/content"
    }

    @JvmStatic
    fun buildFullColumnAdUrl(preUrl: String?): String {
        return preUrl + "kd-ad/ad/query/content"
    }

    @JvmStatic
    fun buildLoopAdUrl(preUrl: String?): String {
        // The template also turns a null preUrl into "null".
        return "${preUrl}kd-admin/admin/viewPager/channel/queryForFrontEnd"
    }

    @JvmStatic
    fun buildHomeListAdUrl(preUrl: String?): String {
        return "${preUrl}kd-ad/ad/query/content"
    }

    @JvmStatic
    fun  buildArticleCenterAdUrl(preUrl: String?): String {
        return "${preUrl}kd-ad/ad/query/content"
    }

    @JvmStatic
    fun buildArticleLastAdUrl(preUrl: String?): String{
        return "${preUrl}kd-ad/ad/query/content"
    }

}
