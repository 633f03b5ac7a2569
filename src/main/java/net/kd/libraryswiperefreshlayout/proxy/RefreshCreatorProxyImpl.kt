/*
 * Contract for supplying refresh header and footer views: the need methods say whether each is
 * wanted, and the init methods build one for a given context and RefreshLayout.
 */
package net.kd.libraryswiperefreshlayout.proxy

import android.content.Context
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Supplies the app's default refresh header and footer to SwipeRefreshLayoutManager.
 */
interface RefreshCreatorProxyImpl {
    fun needHeader(): Boolean

    fun needFooter(): Boolean

    fun initHeader(context: Context, layout: RefreshLayout): RefreshHeader

    fun initFooter(context: Context, layout: RefreshLayout): RefreshFooter
}
