package net.landarex.club.common.proxy.impl;

import net.landarex.club.common.listener.OnKeyBoardListener;

/**
 * description： 键盘代理器接口，处理键盘相关业务逻辑
 */
public interface KeyboardProxyImpl {
    /**
     * 初始化键盘事件监听
     * */
    void initSoftInputListener();

    /**
     * 销毁键盘事件监听
     * */
    void onDestroy();

    /**
     * 设置弹窗键盘监听
     * */
    void setDialogKeyBoardListener(OnKeyBoardListener onKeyBoardListener);
}
