/*
 * Contract for pages that set up their own status bar appearance.
 */
package net.kd.appcommon.listener;

public interface OnStatusBarListener {

    /**
     * 初始化状态栏
     */
    void initStatusBar();
}
