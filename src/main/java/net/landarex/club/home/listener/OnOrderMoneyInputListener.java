package net.landarex.club.home.listener;

/**
 * value is in fen and only meaningful when event is 0; for example "1050" means 10.50.
 */
public interface OnOrderMoneyInputListener {
    /**
     * 响应用户金额输入
     * @param event
     *          0.获取到输入的数据
     *          1.用户点击了关闭
     *          2.用户点击了更改
     * @param value 当event为0时表示输入的金额数据，点的单位为分
     */
    void onInputEvent(int event, String value);
}
