package net.kd.basebinddata.listener

import java.util.HashMap

/**
 * Use : 定义分页数据的接口要求
 */
interface BaseBindDataImpl {

    /**
     * Values are nullable, so a key can be present without a BindInfoImpl.
     */
    fun getBindData() : HashMap<Int, BindInfoImpl?>
}
