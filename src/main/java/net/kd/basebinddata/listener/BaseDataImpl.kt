package net.kd.basebinddata.listener

import java.util.HashMap

/**
 * Use : 定义分页数据的接口要求
 */
interface BaseDataImpl {

    fun getData() : HashMap<String, Any?>

    fun <P> save(
        clazz : Class<P>,
        value :Any,
        vararg args : String
    ) :Boolean

    fun <P> `$`(
        clazz : Class<P>,
        vararg args : String
    ) :P?

    fun <P> contain(
        clazz : Class<P>,
        vararg args : String
    ) :Boolean
}
