package com.kd.functionad.utils

import com.kd.libraryadbase.bean.AdInfoImpl

import kotlin.jvm.JvmStatic

object AdKeyFactory {

    @JvmStatic
    fun create(info: AdInfoImpl): Any {
        // Types 1 to 4 map to a fixed Int, so each of those types has a single key. Type 6 joins
        // id, position and tag: id 12, position 3, tag "a" gives "12_3_a". The result is Int or
        // String, and Int 1 never equals String "1".
        return when {
            info.adType == 1 -> {
                1
            }
            // 唯一标识为id和插入位置
            info.adType == 6 -> {
                "${info.id}_" + info.position + "_" + info.tag
            }
            info.adType == 3 -> {
                3
            }
            info.adType == 2 -> {
                2
            }
            info.adType == 4 -> {
                4
            }
            info.adType == 7 -> {
                "${info.id}" + info.tag
            }
            info.adType == 8 -> {
                "${info.id}" + info.tag
            }
            // Types 5 and 9 and any unknown type are keyed by id alone.
            info.adType == 5 -> {
                info.id
            }
            info.adType == 9 -> {
                info.id
            }
            else -> {
                info.id
            }
        }
    }

    //center需要加上位置
    @JvmStatic
    fun create(info: AdInfoImpl, position: Int): Any {
        // Same mapping as the overload above, except type 6 uses the position passed in rather
        // than info.position.
        return when {
            info.adType == 1 -> {
                1
            }
            // 唯一标识为id和插入位置
            info.adType == 6 -> {
                "${info.id}_" + position + "_" + info.tag
            }
            info.adType == 3 -> {
                3
            }
            info.adType == 2 -> {
                2
            }
            info.adType == 4 -> {
                4
            }
            info.adType == 7 -> {
                "${info.id}" + info.tag
            }
            info.adType == 8 -> {
                "${info.id}" + info.tag
            }
            info.adType == 5 -> {
                info.id
            }
            info.adType == 9 -> {
                info.id
            }
            else -> {
                info.id
            }
        }
    }
}
