/*
 * Builds placeholder ad infos for third-party brands and supplies the per-type position lists,
 * expected counts and third-party ids that the ad callbacks use to fill missing ads. The ids come
 * from two tables keyed by brand and then ad type, filled once from the AdHub and OpenAd managers
 * when the object initialises.
 */
package com.kd.functionad.utils

import com.kd.libraryadbase.bean.AdInfo
import com.kd.libraryadbase.bean.AdInfoImpl
import com.kd.libraryadbase.bean.AdListInfo
import com.kd.libraryadbase.bean.AdLoopInfo
import com.kd.thirdadhub.AdHubManager
import com.kd.thirdopenad.OpenAdManager

import kotlin.jvm.JvmStatic

object AdInfoFactory {

    @JvmStatic
    fun createAdThirdInfo(id: Long, adType: Int, brand: Int): AdInfoImpl {
        return createAdThirdInfo(id, 0, adType, brand)
    }

    @JvmStatic
    fun createAdThirdInfo(id: Long, position: Int, adType: Int, brand: Int): AdInfoImpl {
        // Type 6 gets an AdListInfo marked as an ad with style 4, type 5 gets an AdLoopInfo, and
        // any other type gets a plain AdInfo. Each one is flagged empty and given a blank title.
        var adInfo: AdInfoImpl = AdInfo()
        if (adType == 6) {
            val listInfo = AdListInfo()
            listInfo.setAd(true).setStyle(4)
            adInfo = listInfo
        } else if (adType == 5) {
            adInfo = AdLoopInfo()
        }
        adInfo.setId(id)
        adInfo.setTitle("")
        adInfo.setPosition(position)
        adInfo.setAdType(adType)
        adInfo.setBrand(brand)
        adInfo.setEmptyData(true)
        return adInfo
    }

    @JvmStatic
    fun getAdThirdIds(adType: Int, brand: Int): LongArray {
        // Throws if the brand or type is missing. Only brands 1 and 2 with types 6 or 7 are
        // present.
        return idArrays[brand]!![adType]!!
    }

    @JvmStatic
    fun getAdThirdId(adType: Int, brand: Int): Long {
        // Only brands 1 and 2 with types 1, 4 or 8 are present, and any other pair throws.
        return ids[brand]!![adType]!!
    }

    @JvmStatic
    fun getAdPositions(adType: Int): IntArray {
        return if (adType == 6) {
            AdInfoImpl.AD_LIST_POSITIONS
        } else if (adType == 7) {
            AdInfoImpl.AD_ARTICLE_CENTER_POSITIONS
        } else {
            intArrayOf()
        }
    }

    @JvmStatic
    fun getTargetSize(adType: Int): Int {
        // Types 6 and 7 expect one entry per position, and every other type expects 1.
        return if (adType == 6) {
            AdInfoImpl.AD_LIST_POSITIONS.size
        } else if (adType == 7) {
            AdInfoImpl.AD_ARTICLE_CENTER_POSITIONS.size
        } else 1
    }

    // brand -> (ad type -> third-party ad id)
    private val ids = hashMapOf(
            1 to hashMapOf(
                    1 to AdHubManager.getSplashId(),
                    8 to AdHubManager.getArticleLastId(),
                    4 to AdHubManager.getBannerId()
            ),
            2 to hashMapOf(
                    1 to OpenAdManager.getSplashId(),
                    8 to OpenAdManager.getArticleLastId(),
                    4 to OpenAdManager.getBannerId()
            )
    )

    // brand -> (ad type -> third-party ad ids, one per position)
    private val idArrays = hashMapOf(
            1 to hashMapOf(
                    6 to AdHubManager.getNativeIds(),
                    7 to AdHubManager.getArticleCenterIds()
            ),
            2 to hashMapOf(
                    6 to OpenAdManager.getNativeIds(),
                    7 to OpenAdManager.getArticleCenterIds()
            )
    )
}
