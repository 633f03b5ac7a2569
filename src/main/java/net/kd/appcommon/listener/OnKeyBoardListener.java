package net.kd.appcommon.listener;

/**
 * KeyboardProxy calls these when the soft keyboard switches between hidden and shown.
 */
public interface OnKeyBoardListener {
    /**
     * 收起
     */
    void onKeyBoardHide();

    /**
     * 展开
     */
    void onKeyBoardShow();
}
