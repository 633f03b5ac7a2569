/*
 * Abstract PlatformActionListener whose onError and onCancel do nothing, so a subclass only has to
 * implement the remaining callback.
 */
package net.landarex.club.home.listener

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

abstract class SimplePlatformActionListener: PlatformActionListener {
    override fun onError(platform: Platform?, action: Int, t: Throwable?) {

    }

    override fun onCancel(platform: Platform?, action: Int) {

    }
}
