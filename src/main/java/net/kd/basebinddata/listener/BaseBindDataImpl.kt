/*
 * Exposes a nullable map from integer keys to BindInfoImpl binding configurations.
 */
package net.kd.basebinddata.listener

import java.util.HashMap

/**
 * Use : 定义分页数据的接口要求
 */
interface BaseBindDataImpl {

    val bindData : HashMap<Int, BindInfoImpl>?
}
