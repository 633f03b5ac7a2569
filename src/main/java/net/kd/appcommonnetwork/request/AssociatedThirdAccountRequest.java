/*
 * Carries a phone number or email together with a third-party platform's user id, profile data and
 * token, so the two can be associated; every field is private and set once here.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class AssociatedThirdAccountRequest extends Request {
    // 手机号或邮箱
    private String account;
    // 三方平台命令
    private String cmd;
    // 三方用户id
    private String openId;
    // 三方昵称
    private String nickname;
    // 三方头像
    private String avatar;
    // 三方unionId
    private String unionId;
    // 三方token
    private String accessToken;

    /**
     * Values are stored in the order given; openId, unionId and accessToken are all Strings, so
     * swapped arguments still compile.
     */
    public AssociatedThirdAccountRequest(String account, String cmd, String openId, String nickname, String avatar, String unionId, String accessToken) {
        this.account = account;
        this.cmd = cmd;
        this.openId = openId;
        this.nickname = nickname;
        this.avatar = avatar;
        this.unionId = unionId;
        this.accessToken = accessToken;
    }
}
