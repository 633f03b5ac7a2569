/*
 * Builds cache keys for ad slots: fixed keys for app-wide slots, and keys prefixed with a channel
 * or article id for per-content slots.
 */
package com.kd.functionad.utils

object AdCacheBuilder {

    fun buildStartAdCacheKey(): String {
        return "APP1"
    }

    fun buildHomeWindowAdCacheKey(): String {
        return "APP2"
    }

    fun buildGlobalDialogAdCacheKey(): String {
        return "APP3"
    }

    fun buildHomeListAdCacheKey(channelId: Long): String {
        // Channel 5 gives "5APP4".
        return channelId.toString() + "APP4"
    }

    fun buildArticleCenterAdCacheKey(articleId: Long): String {
        return articleId.toString() + "APP5"
    }

    fun buildArticleLastAdCacheKey(articleId: Long): String {
        return articleId.toString() + "APP6"
    }

    fun buildFullColumnAdCacheKey(): String {
        return "APP7"
    }

    fun buildLoopAdCacheKey(
        channelId: Long,
        media: String
    ): String {
        // Plain concatenation, so channel 12 with media "ab" gives "12abLOOP".
        return channelId.toString() + media + "LOOP"
    }
}
