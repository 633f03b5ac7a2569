package net.kd.basebinddata.listener

import net.kd.basebinddata.bean.BindInfo

/**
 * Use : 绑定数据监听器
 */
interface OnBindListener {
    /**
     * bind : 绑定状态
     * data : 绑定的数据
     * response : 添加接口返回数据外的参数
     * success : 是否成功 true 是
     *
     * true : 默认处理
     */
    fun onBind(type : Int, bind: Any?, info: BindInfo?, data : Any?, response : Any?, success : Boolean) : Boolean
}
