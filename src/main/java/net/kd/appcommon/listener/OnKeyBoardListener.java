/*
 * Callbacks notified when the soft keyboard is shown or hidden.
 */
package net.kd.appcommon.listener;

public interface OnKeyBoardListener {

    /**
     * 收起
     */
    void onKeyBoardHide();

    /**
     * 展开回调
     */
    void onKeyBoardShow();

}
