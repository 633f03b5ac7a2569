package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class ReportUserRequest extends Request {
    // 被举报用户id
    private String accusedUserId;
    // 举报内容
    private String content;
    // 举报类型
    private int type;
    // 举报对象id
    private long objId;

    public ReportUserRequest(String accusedUserId, String content, int type, long objId) {
        this.accusedUserId = accusedUserId;
        this.content = content;
        this.type = type;
        this.objId = objId;
    }
}
