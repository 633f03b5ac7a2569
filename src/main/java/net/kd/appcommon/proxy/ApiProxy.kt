/*
 * Caches one CommonBindInfo per api id, so repeated lookups share the same object. The bindData
 * getter creates the map lazily.
 */
package net.kd.appcommon.proxy

import net.kd.appcommon.bean.CommonBindInfo
import net.kd.base.viewimpl.IView
import net.kd.basebinddata.listener.BaseBindDataImpl
import net.kd.basebinddata.listener.BindInfoImpl
import net.kd.baselog.LogUtils
import net.kd.baseproxy.BaseProxy

/**
 * Api数据缓存管理类，存放Api相关数据
 */
class ApiProxy : BaseProxy<IView?>(),
    BaseBindDataImpl {
    /**
     * Assigning null resets the cache; the next read creates a new empty map.
     */
    override var bindData: HashMap<Int, BindInfoImpl>? = null
        get() {
            if (field == null) {
                field = HashMap()
            }
            return field
        }

    fun get(api: Int): CommonBindInfo {
        LogUtils.d(this, "getBindData().hashCode=$bindData")
        // A stored entry that is not a CommonBindInfo makes this cast throw.
        var bindInfo = bindData!![api] as CommonBindInfo?
        if (bindInfo == null) {
            bindInfo = CommonBindInfo(api)
            bindData!![api] = bindInfo
        }
        LogUtils.d(this, "bindInfo.hashCode=" + bindInfo.hashCode())
        return bindInfo
    }

}
