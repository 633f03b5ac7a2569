/*
 * Request body carrying a device id with its channel and version strings, set once in the
 * constructor, with no setters to change them.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class AddDeviceIdRequest extends Request {
    // 设备id
    private String deviceId;
    // 渠道
    private String channel;
    // 版本号
    private String version;

    public AddDeviceIdRequest(String deviceId, String channel, String version) {
        this.deviceId = deviceId;
        this.channel = channel;
        this.version = version;
    }
}
