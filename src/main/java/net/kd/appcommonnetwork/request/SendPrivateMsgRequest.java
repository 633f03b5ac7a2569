/*
 * Sends a private message made of text content, a picture and the receiver's id; the values are
 * fixed at construction.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class SendPrivateMsgRequest extends Request {
    // 消息id
    private long messageId;
    // 内容
    private String content;
    // 图片
    private String picture;
    // 接收者id
    private long receiveUserId;

    /**
     * messageId and receiveUserId are both long, and content and picture are both String, so
     * swapped pairs compile.
     */
    public SendPrivateMsgRequest(long messageId, String content, String picture, long receiveUserId) {
        this.messageId = messageId;
        this.content = content;
        this.picture = picture;
        this.receiveUserId = receiveUserId;
    }
}
