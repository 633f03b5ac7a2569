package net.kd.baseadapter.listener;

/**
 * <pre>
 *     desc   :
 *          Adapter 需要把 Adapter 中可以操作的数据回调给持有 Adapter 的 Activity/Fragment.
 *          Adapter 需要实现该接口并在 Adapter 中持有该接口实例对象用于 Adapter 中需要给 Activity/Fragment 中传递的数据.
 * </pre>
 */
public interface BaseAdapterDataImpl {

    /**
     * 设置 Adapter 数据回调
     */
    void setAdapterListener(OnAdapterListener onAdapterListener);
}
