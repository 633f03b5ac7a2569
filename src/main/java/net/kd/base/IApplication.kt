/*
 * Requires an implementing application to expose one lifecycle proxy through a read-only property.
 */
package net.kd.base

import net.kd.baseproxy.LifecycleApplicationProxyImpl

interface IApplication  {
    val lifecycleApplicationProxy: LifecycleApplicationProxyImpl
}
