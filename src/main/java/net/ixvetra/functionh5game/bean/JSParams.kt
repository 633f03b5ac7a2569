/*
 * Mutable holder for a project's key, name and id, an event code and a Param payload that declares
 * no fields; the companion's string constants run 10000–10003 for NATIVE_ names and 20500–22000
 * for JS_ names.
 */
package net.ixvetra.functionh5game.bean

class JSParams {
    var projectKey: String? = null
    var projectName: String? = null
    var projectId:String?=null
    var event: String? = null
    var params: Param? = null


    class Param {

    }

    companion object {
        const val NATIVE_GIVE_CODE = "10000"
        const val NATIVE_REFRESH_UI = "10001"
        const val NATIVE_AD_COMPLETE = "10002"
        const val NATIVE_AD_FAIL = "10003"


        const val JS_TOAST_EVENT = "20500"
        const val JS_GO_TARGET_EVENT = "21000"
        const val JS_PLAY_AD_EVENT = "21500"
        const val JS_SHARE_EVENT = "22000"

    }

}
