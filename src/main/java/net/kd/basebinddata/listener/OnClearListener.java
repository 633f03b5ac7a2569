/*
 * Callback with a single method for requests to clear held data.
 */
package net.kd.basebinddata.listener;

public interface OnClearListener {

    /**
     * 清空数据
     */
    void onClear();
}
