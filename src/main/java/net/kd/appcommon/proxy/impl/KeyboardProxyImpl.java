/*
 * Contract for soft-keyboard handling: start listening, take a dialog listener, and unregister in
 * onDestroy.
 */
package net.kd.appcommon.proxy.impl;

import net.kd.appcommon.listener.OnKeyBoardListener;

public interface KeyboardProxyImpl {
    /**
     * 键盘监听
     */
    void initSoftInputListener();

    void setDialogKeyBoardListener(OnKeyBoardListener listener);

    /**
     * 在onDestroy中调用，反注册层叠监听
     */
    void onDestroy();
}
