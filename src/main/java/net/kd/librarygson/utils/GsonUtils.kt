package net.kd.librarygson.utils

import com.google.gson.Gson

object GsonUtils {

    private val mGson = Gson()

    /**
     * Serializes any object to its JSON text with Gson.
     */
    @JvmStatic
    fun creatJsonString(any: Any?): String {
        return mGson.toJson(any)
    }
}
