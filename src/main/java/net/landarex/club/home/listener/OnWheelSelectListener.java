package net.landarex.club.home.listener;

/**
 * onSelect reports each selection as the wheels settle; onEndSelect reports the final one after
 * confirm. Both always take five level values.
 */
public interface OnWheelSelectListener {
    /**
     * 响应用户选择器选择出来的结果（选择器选择完成回传）
     * @param selected1 1级选择器
     * @param selected2 2级选择器
     * @param selected3 3级选择器
     * @param selected4 4级选择器
     * @param selected5 5级选择器
     */
    void onSelect(String selected1, String selected2, String selected3,
                  String selected4, String selected5);

    /**
     * 响应用户选择器选择出来的结果（确定按钮后回传）
     * @param selected1 1级选择器
     * @param selected2 2级选择器
     * @param selected3 3级选择器
     * @param selected4 4级选择器
     * @param selected5 5级选择器
     */
    void onEndSelect(String selected1, String selected2, String selected3,
                     String selected4, String selected5);
}
