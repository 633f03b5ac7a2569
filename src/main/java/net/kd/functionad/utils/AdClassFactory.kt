/*
 * Maps an ad's brand and ad type to the view class that displays it. The lookup table is built
 * once and is keyed first by brand, then by type. Brand 0 maps to the library's own views, brand 1
 * to the thirdadhub widgets and brand 2 to the thirdopenad widgets. Only brand 0 has entries for
 * types 2, 3, 5 and 10, and only brands 1 and 2 have type 9.
 */
package net.kd.functionad.utils

import net.kd.libraryad.bean.AdInfoImpl
import net.kd.libraryad.widget.AdArticleCenterWebView
import net.kd.libraryad.widget.AdArticleLastView
import net.kd.libraryad.widget.AdFullColumnView
import net.kd.libraryad.widget.AdGlobalDialogView
import net.kd.libraryad.widget.AdHomeWindowView
import net.kd.libraryad.widget.AdListView
import net.kd.libraryad.widget.AdLoopView
import net.kd.libraryad.widget.AdSearchView
import net.kd.libraryad.widget.AdSplashDialogView
import net.kd.libraryad.widget.AdView
import net.kd.thirdadhub.widget.AdHubArticleCenterView
import net.kd.thirdadhub.widget.AdHubArticleLastView
import net.kd.thirdadhub.widget.AdHubFullColumnView
import net.kd.thirdadhub.widget.AdHubListView
import net.kd.thirdadhub.widget.AdHubRewardedVideoView
import net.kd.thirdadhub.widget.AdHubSplashDialogView
import net.kd.thirdopenad.widget.AdOpenArticleCenterView
import net.kd.thirdopenad.widget.AdOpenArticleLastView
import net.kd.thirdopenad.widget.AdOpenFullColumnView
import net.kd.thirdopenad.widget.AdOpenListView
import net.kd.thirdopenad.widget.AdOpenRewardedVideoView
import net.kd.thirdopenad.widget.AdOpenSplashDialogView

object AdClassFactory {
    // brand -> (ad type -> view class)
    private val adClazzs:HashMap<Int, HashMap<Int, Class<out AdView<AdInfoImpl>>>> = hashMapOf(
       Pair(0,hashMapOf(
           Pair(1,AdSplashDialogView::class.java),
           Pair(6,AdListView::class.java),
           Pair(5,AdLoopView::class.java),
           Pair(2,AdGlobalDialogView::class.java),
           Pair(3,AdHomeWindowView::class.java),
           Pair(7,AdArticleCenterWebView::class.java),
           Pair(8,AdArticleLastView::class.java),
           Pair(4,AdFullColumnView::class.java),
           Pair(10,AdSearchView::class.java),
       )),
       Pair(1,hashMapOf(
           Pair(1,AdHubSplashDialogView::class.java),
           Pair(6,AdHubListView::class.java),
           Pair(9,AdHubRewardedVideoView::class.java),
           Pair(7, AdHubArticleCenterView::class.java),
           Pair(8,AdHubArticleLastView::class.java),
           Pair(4,AdHubFullColumnView::class.java),
       )),
       Pair(2,hashMapOf(
           Pair(1,AdOpenSplashDialogView::class.java),
           Pair(6,AdOpenListView::class.java),
           Pair(9,AdOpenRewardedVideoView::class.java),
           Pair(7,AdOpenArticleCenterView::class.java),
           Pair(8,AdOpenArticleLastView::class.java),
           Pair(4,AdOpenFullColumnView::class.java),
       ))
    )

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun create(info: AdInfoImpl):Class<AdView<AdInfoImpl>>?{
       // An unknown brand throws at !!, while a known brand with an unmapped type returns null;
       // for example, brand 1 with type 10 gives null.
       return adClazzs[info.brand]!![info.adType] as Class<AdView<AdInfoImpl>>?
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createWeb(info: AdInfoImpl):Class<AdArticleCenterWebView>{
        // Unlike create, a missing type is not returned as null, because casting null to this
        // non-null return type throws; brand 0 with type 7 yields AdArticleCenterWebView.
        return adClazzs[info.brand]!![info.adType] as Class<AdArticleCenterWebView>
    }

}
