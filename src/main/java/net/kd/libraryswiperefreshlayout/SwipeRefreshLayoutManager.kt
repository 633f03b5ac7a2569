/*
 * Installs global default header and footer factories on SmartRefreshLayout that hand creation to
 * the given proxy, each only when the proxy asks for it, then clears the classic footer's
 * finished-state text. The registrations are static, so one call affects every refresh layout that
 * consults the defaults afterwards.
 */
package net.kd.libraryswiperefreshlayout

import android.content.Context
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import net.kd.libraryswiperefreshlayout.proxy.RefreshCreatorProxyImpl

object SwipeRefreshLayoutManager {

    @JvmStatic
    fun init(proxy: RefreshCreatorProxyImpl) {
        // When needHeader is false nothing is reset, so an earlier default header creator stays
        // registered.
        if (proxy.needHeader()) {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(object : DefaultRefreshHeaderCreator {
                override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
                    return proxy.initHeader(context, layout)
                }
            })
        }
        if (proxy.needFooter()) {
            SmartRefreshLayout.setDefaultRefreshFooterCreator(object : DefaultRefreshFooterCreator {
                override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
                    return proxy.initFooter(context, layout)
                }
            })
        }
        // Runs even when no footer creator is set, emptying the static finished-state text shared
        // by ClassicsFooter.
        ClassicsFooter.REFRESH_FOOTER_FINISH = ""
    }

}
