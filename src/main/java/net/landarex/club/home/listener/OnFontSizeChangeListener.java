package net.landarex.club.home.listener;

/**
 * value is a one-step change, 1 or -1, not an absolute size.
 */
public interface OnFontSizeChangeListener {
    /**
     * 响应字体大小变更
     * @param value 1时表示增大，-1时表示减小
     */
    void onFontSizeChange(int value);
}
