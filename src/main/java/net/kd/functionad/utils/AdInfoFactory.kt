/*
 * Builds placeholder ad entries for third-party brands and looks up the ids, positions and target
 * sizes that the ad callbacks use to fill responses. Two tables, keyed by brand and then ad type,
 * hold one id per type for the single-ad types and an id array per type for the list-like types.
 * Both tables read their ids from the AdHub and OpenAd managers when the object is initialised.
 * The size lookup matches the position lookup: for list and article-center types it returns the
 * length of the same position array, and 1 for every other type.
 */
package net.kd.functionad.utils

import net.kd.libraryad.bean.AdInfo
import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.bean.AdListInfo
import net.kd.libraryad.bean.AdLoopInfo
import net.kd.libraryad.data.Ads
import net.kd.thirdadhub.AdHubManager
import net.kd.thirdopenad.OpenAdManager

object AdInfoFactory {
    // brand -> (ad type -> third-party ad id)
    private val ids:HashMap<Int, HashMap<Int,Long>> = hashMapOf(
        Pair(1, hashMapOf<Int,Long>(
            Pair(1, AdHubManager.splashId),
            Pair(8, AdHubManager.articleLastId),
            Pair(4, AdHubManager.bannerId)
        )),
        Pair(2, hashMapOf<Int,Long>(
            Pair(1, OpenAdManager.splashId),
            Pair(8, OpenAdManager.articleLastId),
            Pair(4, OpenAdManager.bannerId)
        ))
    )
    // brand -> (ad type -> third-party ad ids, one per position)
    private val idArrays:HashMap<Int, HashMap<Int,LongArray>> = hashMapOf(
        Pair(1, hashMapOf(
            Pair(6, AdHubManager.nativeIds),
            Pair(
                7,
                AdHubManager.articleCenterIds
            )
        )),
        Pair(2, hashMapOf(
            Pair(6, OpenAdManager.nativeIds),
            Pair(
                7,
                OpenAdManager.articleCenterIds
            )
        ))
    )

    @JvmStatic
    fun createAdThirdInfo(id: Long, adType: Int,  brand:Int): AdInfoImpl{
        // Single-ad placeholders always sit at position 0.
        return createAdThirdInfo( id, 0 , adType, brand)
    }

    @JvmStatic
    fun createAdThirdInfo(id: Long, position: Int, adType: Int,  brand:Int): AdInfoImpl{
        // List types get an AdListInfo marked as an ad with the one-big-pic custom style, loop
        // types get an AdLoopInfo, and every other type gets a plain AdInfo.
        var kdAdInfo:AdInfoImpl = AdInfo()
        if (adType == Ads.Ad.List) {
            val listInfo = AdListInfo()
            listInfo.setAd(true).setStyle(Ads.Style.One_Big_Pic_Custom)
            kdAdInfo = listInfo
        }else if(adType == Ads.Ad.Loop){
            kdAdInfo = AdLoopInfo()
        }
        kdAdInfo.setId(id)
        kdAdInfo.setTitle("")
        kdAdInfo.setPosition(position)
        kdAdInfo.setAdType(adType)
        kdAdInfo.setBrand(brand)
        // The entry is flagged as empty, so it carries only the third-party id and no own content.
        kdAdInfo.setEmptyData(true)
        return kdAdInfo
    }

    @JvmStatic
    fun getAdThirdId(adType: Int,brand:Int):Long{
        // Both levels use !!, so a brand or type without an entry, such as brand 0, throws instead
        // of returning a default.
        return ids[brand]!![adType]!!
    }

    @JvmStatic
    fun getAdThirdIds(adType: Int,brand:Int):LongArray{
        return idArrays[brand]!![adType]!!
    }

    @JvmStatic
    fun getAdPositions(adType: Int):IntArray{
        if(adType == Ads.Ad.List){
            return Ads.Position.Ad_List
        }else if(adType == Ads.Ad.Article_Center){
            return Ads.Position.Ad_Article_Center
        }
        // Other types have no positions, so a fill loop over the result adds nothing.
        return IntArray(0)
    }

    @JvmStatic
    fun getTargetSize(adType: Int):Int{
        if(adType == Ads.Ad.List){
            return  Ads.Position.Ad_List.size
        }else if(adType == Ads.Ad.Article_Center){
            return  Ads.Position.Ad_Article_Center.size
        }
        return  1
    }

}
