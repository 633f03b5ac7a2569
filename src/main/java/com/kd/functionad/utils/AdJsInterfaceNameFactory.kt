/*
 * Names an ad's JavaScript interface by appending the ad's tag to a fixed prefix.
 */
package com.kd.functionad.utils

import com.kd.libraryadbase.bean.AdInfoImpl

import kotlin.jvm.JvmStatic

object AdJsInterfaceNameFactory {
    @JvmStatic
    fun create(info: AdInfoImpl): String {
        return jsInterfaceName + info.getTag()
    }

    private const val jsInterfaceName = "kdadsdk"
}
