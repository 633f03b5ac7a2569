/*
 * Implemented by types that fill their fields from a JSONObject, which may be null.
 */
package net.kd.libraryurlconnection.bean

import org.json.JSONException
import org.json.JSONObject

/**
 * JSON解析接口
 */

interface ParseJsonImpl {
    @Throws(JSONException::class)
    fun parseJson(json: JSONObject?)
}
