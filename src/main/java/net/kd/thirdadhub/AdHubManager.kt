/*
 * Holds app-wide ad unit IDs, which stay zero or empty until assigned, and starts the AdHubs SDK
 * when setContext stores a context and app ID.
 */
package net.kd.thirdadhub

import android.content.Context

import com.adhub.ads.AdHubs

object AdHubManager {

    private var mContext: Context? = null

    var bannerId: Long = 0
    var appId: Long = 0
    var splashId: Long = 0
    var rewardId: Long = 0
    var nativeIds: LongArray = LongArray(0)

    var articleCenterIds: LongArray = LongArray(0)
    var articleLastId: Long = 0

    fun setContext(context: Context?, appId: String) {
        mContext = context
        AdHubs.init(mContext, appId)
    }
}
