package net.landarex.club.home.listener;

/**
 * The chosen pay method arrives as a String code, not an enum.
 */
public interface OnPayWaySelectListener {
    /**
     * 响应用户选择支付方式
     * @param payType 支付方式
     */
    void onPayWaySelect(String payType);
}
