/*
 * Logs in with a phone number or email, the verification code sent to it and a product string; the
 * values are fixed at construction.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class VerifyLoginRequest extends Request {
    // 手机号或邮箱
    private String account;
    // 验证码
    private String code;
    // 产品
    private String product;

    public VerifyLoginRequest(String account, String code, String product) {
        this.account = account;
        this.code = code;
        this.product = product;
    }
}
