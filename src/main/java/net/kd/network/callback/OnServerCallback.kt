/*
 * Receives a server request's result, tagged by request type: success, failure with code, or token
 * error.
 */
package net.kd.network.callback

import net.kd.network.base.BaseServerResponse

interface OnServerCallback {
    fun onSuccess(requestType: Int, serverResponse: BaseServerResponse<*>?)
    fun onFailed(requestType: Int, errorCode: Int, errorMsg: String?, data: Any?)
    fun onTokenError(requestType: Int, errorMsg: String?)
}
