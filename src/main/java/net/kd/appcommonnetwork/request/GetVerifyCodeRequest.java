/*
 * Carries a phone number or email and a code type for sending a verification code.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

/**
 * 发送验证码。Api.getVerifyCode 直接读取两个字段放进查询参数。
 */
public class GetVerifyCodeRequest extends Request {
    // 手机号或邮箱
    public String account;
    // 验证码类型
    public int type;

    /**
     * These fields are public and not final, so they can still be changed after construction.
     */
    public GetVerifyCodeRequest(String account, int type) {
        this.account = account;
        this.type = type;
    }
}
