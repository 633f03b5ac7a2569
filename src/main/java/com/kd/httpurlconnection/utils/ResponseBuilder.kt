/*
 * Creates a Response with code 200 and null data, representing a successful, empty result.
 */
package com.kd.httpurlconnection.utils

import com.kd.httpurlconnection.bean.Response

object ResponseBuilder {

    @JvmStatic
    fun <T> buildEmpty(): Response<T> {
        val response = Response<T>()
        response.code = 200
        response.data = null
        return response
    }

}
