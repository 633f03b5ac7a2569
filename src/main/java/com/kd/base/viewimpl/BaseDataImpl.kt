package com.kd.base.viewimpl

/**
 * @describe 数据接口
 */

interface BaseDataImpl {

    /**
     * 构造器
     * */
    fun <P> `$`(clazz: Class<P>, vararg methodName: String): P?


    /**
     * 数据集
     * */
    val data: HashMap<String, Any>
}
