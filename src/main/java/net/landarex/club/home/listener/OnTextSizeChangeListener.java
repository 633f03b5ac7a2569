package net.landarex.club.home.listener;

/**
 * adjust is 1, 0 or -1; 0 resets to the default rather than leaving the size as it is.
 */
public interface OnTextSizeChangeListener {
    /**
     * 响应文字大小变化
     * @param adjust 表示当前操作，加大、默认、减小
     *               1表示加大、0表示默认、-1表示减小
     */
    void onTextSizeChange(int adjust);
}
