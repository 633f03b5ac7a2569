/*
 * Builds a per-ad JavaScript interface name by appending the ad's tag to a fixed prefix.
 */
package net.kd.functionad.utils

import net.kd.libraryad.bean.AdInfoImpl

object AdJsInterfaceNameFactory {
    @JvmStatic
    fun create(info: AdInfoImpl):String{
        return "kdadsdk"+info.tag
    }
}
