package net.landarex.club.home.listener;

/**
 * Besides sending, the host is told when the comment dialog opens and closes.
 */
public interface OnWriteCommentListener {
    /**
     * 响应发送评论事件
     * @param content 评论内容
     */
    void onWriteComment(String content);

    /* dialog显示回调 */
    void onDialogShow();

    /* dialog隐藏回调 */
    void onDialogDismiss();
}
