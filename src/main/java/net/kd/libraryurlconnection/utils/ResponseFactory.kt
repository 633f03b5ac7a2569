package net.kd.libraryurlconnection.utils

import net.kd.libraryurlconnection.bean.Response

object ResponseFactory {

    /**
     * A successful response without data: code 200, so isSuccess() holds and isEmptyData() too.
     */
    @JvmStatic
    fun <T> buildEmpty(): Response<T> {
        val response = Response<T>()
        response.setCode(200)
        return response
    }
}
