package net.kd.basenetwork.listener

import net.kd.basenetwork.bean.Response

/**
 * @Use : 网络请求的网络情况返回接口
 */
interface OnNetWorkCallback {

    /**
     * api : 接口
     * code : 接口code
     * msg : 接口msg
     * response : 接口返回信息
     */
    fun onFailed(api: Int, code: Int, msg: String?, response : Response<*>?)

    /**
     * api : 接口
     * data : 接口返回数据
     * response : 接口返回信息
     */
    fun onSuccess(api: Int, data: Any?, response : Response<*>?)

    /**
     * api : 接口
     * msg : 接口msg
     * response : 接口返回信息
     */
    fun onTokenError(api: Int, msg: String?, response : Response<*>?)

}
