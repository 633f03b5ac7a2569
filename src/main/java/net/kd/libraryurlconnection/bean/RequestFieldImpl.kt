/*
 * Names the JSON keys holding a reply's code, data and message.
 */
package net.kd.libraryurlconnection.bean

interface RequestFieldImpl {
    //json返回数据有关的字段
    fun getCodeField(): String//返回返回值code字段名
    fun getDataField(): String//返回返回值data字段名
    fun getMsgField(): String//返回返回值msg字段名
}
