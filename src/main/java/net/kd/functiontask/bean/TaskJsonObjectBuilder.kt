package net.kd.functiontask.bean

import android.text.TextUtils
import net.kd.functiontask.utils.TaskLog
import org.json.JSONArray
import org.json.JSONObject

object TaskJsonObjectBuilder {

    /**
     * Builds {"actionBos":[event, ...], "ucommmon":{ar,ch,gid,mid,uid,vn}}. Each entry of
     * sparamList is one serialized PostEvent. Keys of commonParams (a JSON object string) are
     * added to ucommmon after the fixed ones and replace them.
     */
    @JvmStatic
    fun buildTaskJsonObject(sparamList: List<String>, ucommmon: UcommonInfo?, commonParams: String): JSONObject {
        val jsonObject = JSONObject()
        val taskArray = JSONArray()
        for (sparam in sparamList) {
            taskArray.put(JSONObject(sparam))
        }
        jsonObject.put("actionBos", taskArray)
        val ucommmonObj = JSONObject()
        ucommmonObj.put("ar", ucommmon?.ar)
        ucommmonObj.put("ch", ucommmon?.ch)
        ucommmonObj.put("gid", ucommmon?.gid)
        ucommmonObj.put("mid", ucommmon?.mid)
        ucommmonObj.put("uid", ucommmon?.uid)
        ucommmonObj.put("vn", ucommmon?.vn)
        if (!TextUtils.isEmpty(commonParams)) {
            val jsonObj = JSONObject(commonParams)
            val iterator = jsonObj.keys()
            while (iterator.hasNext()) {
                val next = iterator.next()
                ucommmonObj.put(next, jsonObj.get(next))
            }
        }
        jsonObject.put("ucommmon", ucommmonObj)
        TaskLog.d("jsonObject=$jsonObject")
        return jsonObject
    }
}
