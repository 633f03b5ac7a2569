package net.kd.libraryurlconnection.bean

/**
 * 返回json中code、data、msg的字段名
 */
interface RequestFieldImpl {
    fun getCodeField(): String
    fun getDataField(): String
    fun getMsgField(): String
}
