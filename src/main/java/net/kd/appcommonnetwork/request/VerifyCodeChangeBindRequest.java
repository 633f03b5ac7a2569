/*
 * Pairs a phone number or email with a verification code to change a binding, in the same shape as
 * BindPhoneEmailRequest.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class VerifyCodeChangeBindRequest extends Request {
    // 手机号或邮箱
    private String account;
    // 验证码
    private String code;

    public VerifyCodeChangeBindRequest(String account, String code) {
        this.account = account;
        this.code = code;
    }
}
