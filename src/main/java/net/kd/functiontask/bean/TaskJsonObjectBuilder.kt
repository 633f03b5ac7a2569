/*
 * Builds a request body from an actionBos array and a ucommmon object. Each input string is parsed
 * as a JSON object and stamped with the current time. The common fields come from UcommonInfo,
 * with optional extra parameters merged over them.
 */
package net.kd.functiontask.bean

import android.text.TextUtils
import net.kd.functiontask.utils.TaskLog
import org.json.JSONArray
import org.json.JSONObject

object TaskJsonObjectBuilder {
    private fun build(sparamList: List<String>,ucommmon: UcommonInfo?, commonParams:String): JSONObject {
        val jsonObject = JSONObject()
        //创建Json数组
        val taskArray = JSONArray()
        for (sparam in sparamList) {
            // A string that is not a valid JSON object throws JSONException; an existing rtime key
            // is overwritten.
            val actionBo = JSONObject(sparam)
            //rtime参数
            actionBo.put("rtime", System.currentTimeMillis())
            //在外层数组中添加子数据
            taskArray.put(actionBo)
        }
        //在jsonObject中添加actionBos节点
        jsonObject.put("actionBos", taskArray)
        //创建ucommmon节点
        val ucommmonObj = JSONObject()
        // With a null ucommmon or a null field, put is given a null value, which leaves that key
        // out.
        ucommmonObj.put("ar",ucommmon?.ar)
        ucommmonObj.put("ch", ucommmon?.ch)
        ucommmonObj.put("gid", ucommmon?.gid)
        ucommmonObj.put("mid", ucommmon?.mid)
        ucommmonObj.put("uid", ucommmon?.uid)
        ucommmonObj.put("vn", ucommmon?.vn)
        // Extra keys are copied after the fixed fields, so a duplicate such as uid replaces the
        // UcommonInfo value.
        if (!TextUtils.isEmpty(commonParams)) {
            val jsonObj: JSONObject = JSONObject(commonParams)
            val iterator = jsonObj.keys()
            while (iterator.hasNext()) {
                val next: String = iterator.next()
                ucommmonObj.put(next, jsonObj.get(next))
            }

        }

        //在jsonObject中添加ucommmon节点
        jsonObject.put("ucommmon", ucommmonObj)
        TaskLog.d("jsonObject.toString()=$jsonObject" )
        return jsonObject
    }

    @JvmStatic
    fun buildTaskJsonObject(sparamList: List<String>,ucommmon: UcommonInfo?, commonParams:String): JSONObject {
        return build(sparamList,ucommmon,commonParams)
    }

}
