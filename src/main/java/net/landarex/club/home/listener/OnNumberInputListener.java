package net.landarex.club.home.listener;

/**
 * value carries data only when type is 0; for delete and close, ignore it.
 */
public interface OnNumberInputListener {
    /**
     * 响应用户数字输入版输入事件
     * @param type
     *          0.获取到车牌数字
     *          1.用户点击了删除键
     *          2.用户点击了键盘关闭
     * @param value type为0时表示得到的车牌数字
     */
    void onInputEvent(int type, String value);
}
