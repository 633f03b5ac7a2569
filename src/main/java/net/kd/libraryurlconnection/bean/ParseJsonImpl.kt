package net.kd.libraryurlconnection.bean

import org.json.JSONException
import org.json.JSONObject

/**
 * JSON解析接口: the data bean fills itself from the "data" object of a response.
 */
interface ParseJsonImpl {
    @Throws(JSONException::class)
    fun parseJson(json: JSONObject?)
}
