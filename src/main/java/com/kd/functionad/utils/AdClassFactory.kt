/*
 * Maps an ad's brand and ad type to the view class that shows it, using a fixed two-level table
 * with brands 0, 1 and 2. Brand 0 covers types 1 through 8, while brands 1 and 2 cover types 1, 4,
 * 6, 7, 8 and 9. create returns null for a known brand with an unlisted type and throws for an
 * unknown brand. createWeb reads the same table and casts the result.
 */
package com.kd.functionad.utils

import com.kd.libraryadbase.bean.AdInfoImpl
import com.kd.libraryadbase.widget.AdArticleCenterWebView
import com.kd.libraryadbase.widget.AdArticleLastView
import com.kd.libraryadbase.widget.AdFullColumnView
import com.kd.libraryadbase.widget.AdGlobalDialogView
import com.kd.libraryadbase.widget.AdHomeWindowView
import com.kd.libraryadbase.widget.AdListView
import com.kd.libraryadbase.widget.AdLoopView
import com.kd.libraryadbase.widget.AdSplashDialogView
import com.kd.libraryadbase.widget.AdView
import com.kd.thirdadhub.widget.AdHubArticleCenterView
import com.kd.thirdadhub.widget.AdHubArticleLastView
import com.kd.thirdadhub.widget.AdHubFullColumnView
import com.kd.thirdadhub.widget.AdHubListView
import com.kd.thirdadhub.widget.AdHubRewardedVideoView
import com.kd.thirdadhub.widget.AdHubSplashDialogView
import com.kd.thirdopen.widget.AdOpenFullColumnView
import com.kd.thirdopenad.widget.AdOpenArticleCenterView
import com.kd.thirdopenad.widget.AdOpenArticleLastView
import com.kd.thirdopenad.widget.AdOpenListView
import com.kd.thirdopenad.widget.AdOpenRewardedVideoView
import com.kd.thirdopenad.widget.AdOpenSplashDialogView

import kotlin.jvm.JvmStatic

object AdClassFactory {
    @JvmStatic
    fun create(info: AdInfoImpl): Class<out AdView<AdInfoImpl>>? {
        // Brand 1 with type 9 yields AdHubRewardedVideoView, while brand 0 with type 9 yields
        // null.
        return adClazzs[info.brand]!![info.adType]
    }

    @JvmStatic
    fun createWeb(info: AdInfoImpl): Class<AdArticleCenterWebView> {
        // Only brand 0 with type 7 maps to AdArticleCenterWebView. Other entries come back under
        // the same static type, because the generic cast is not checked at runtime.
        return adClazzs[info.brand]!![info.adType] as Class<AdArticleCenterWebView>
    }

    // brand -> (ad type -> view class)
    private val adClazzs: HashMap<Int, HashMap<Int, Class<out AdView<AdInfoImpl>>>> = hashMapOf(
            0 to hashMapOf(
                    1 to AdSplashDialogView::class.java,
                    6 to AdListView::class.java,
                    5 to AdLoopView::class.java,
                    2 to AdGlobalDialogView::class.java,
                    3 to AdHomeWindowView::class.java,
                    7 to AdArticleCenterWebView::class.java,
                    8 to AdArticleLastView::class.java,
                    4 to AdFullColumnView::class.java
            ),
            1 to hashMapOf(
                    1 to AdHubSplashDialogView::class.java,
                    6 to AdHubListView::class.java,
                    9 to AdHubRewardedVideoView::class.java,
                    7 to AdHubArticleCenterView::class.java,
                    8 to AdHubArticleLastView::class.java,
                    4 to AdHubFullColumnView::class.java
            ),
            2 to hashMapOf(
                    1 to AdOpenSplashDialogView::class.java,
                    6 to AdOpenListView::class.java,
                    9 to AdOpenRewardedVideoView::class.java,
                    7 to AdOpenArticleCenterView::class.java,
                    8 to AdOpenArticleLastView::class.java,
                    4 to AdOpenFullColumnView::class.java
            )
    )
}
