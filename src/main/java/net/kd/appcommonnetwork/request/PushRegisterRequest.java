/*
 * Carries a device's push registration id together with a platform channel and a push type; the
 * values are fixed at construction and none is checked here.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class PushRegisterRequest extends Request {
    // 推送注册id
    private String registrationId;
    // 平台
    private String channel;
    // 推送类型
    private int type;

    public PushRegisterRequest(String registrationId, String channel, int type) {
        this.registrationId = registrationId;
        this.channel = channel;
        this.type = type;
    }
}
