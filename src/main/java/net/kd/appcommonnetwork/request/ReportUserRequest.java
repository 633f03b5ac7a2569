/*
 * Reports a user by id with reason text and a report type; per its field note, the device id is
 * for when no one is logged in.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class ReportUserRequest extends Request {
    // 举报内容
    private String reason;
    // 设备id(未登录时)
    private String deviceId;
    // 举报类型
    private int type;
    // 被举报用户id
    private long userId;

    public ReportUserRequest(String reason, String deviceId, int type, long userId) {
        this.reason = reason;
        this.deviceId = deviceId;
        this.type = type;
        this.userId = userId;
    }
}
