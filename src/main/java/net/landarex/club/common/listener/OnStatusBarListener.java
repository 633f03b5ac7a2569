/*
 * Hook for setting up the status bar of the implementer.
 */
package net.landarex.club.common.listener;

public interface OnStatusBarListener {

    /**
     * 初始化状态栏
     */
    void initStatusBar();

}
