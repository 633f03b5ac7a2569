/*
 * Reports an article or a comment by target id, with reason text, a report type and a device id;
 * per the field note, contentType is 1 for an article and 3 for a comment.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class ReportAllRequest extends Request {
    // 设备id
    private String deviceId;
    // 举报对象id
    private long targetId;
    // 举报内容
    private String reason;
    // 对象类型 1文章 3评论
    private int contentType;
    // 举报类型
    private int reportType;

    /**
     * Values are stored as given; nothing here checks that contentType is 1 or 3.
     */
    public ReportAllRequest(String deviceId, long targetId, String reason, int contentType, int reportType) {
        this.deviceId = deviceId;
        this.targetId = targetId;
        this.reason = reason;
        this.contentType = contentType;
        this.reportType = reportType;
    }
}
