/*
 * Builds cache keys for ad placements. Single placements get fixed keys, and where ads vary by
 * channel or article the id goes before the key.
 */
package net.kd.functionad.utils

/**
 * 广告缓存key: one per placement, per channel or per article where the ad depends on it.
 */
object AdCacheFactory {

    @JvmStatic
    fun buildStart(): String = "APP1"

    @JvmStatic
    fun buildHomeWindow(): String = "APP2"

    @JvmStatic
    fun buildGlobalDialog(): String = "APP3"

    /**
     * E.g. channel 12 gives "12APP4".
     */
    @JvmStatic
    fun buildHomeList(channelId: Long): String = channelId.toString() + "APP4"

    @JvmStatic
    fun buildArticleCenter(articleId: Long): String = articleId.toString() + "APP5"

    @JvmStatic
    fun buildArticleLast(articleId: Long): String = articleId.toString() + "APP6"

    @JvmStatic
    fun buildFullColumn(): String = "APP7"

    @JvmStatic
    fun buildSearch(): String = "APP8"

    @JvmStatic
    fun buildLoop(channelId: Long, media: String): String = channelId.toString() + media + "LOOP"
}
