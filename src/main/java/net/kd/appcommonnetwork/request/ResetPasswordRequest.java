/*
 * Resets a password from the account, its verification code, the new password and a product; the
 * field note expects an MD5 hash, which the caller has to supply because nothing here hashes it.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class ResetPasswordRequest extends Request {
    // 手机号或邮箱
    private String account;
    // 验证码
    private String code;
    // 新密码(MD5)
    private String password;
    // 产品
    private String product;

    public ResetPasswordRequest(String account, String code, String password, String product) {
        this.account = account;
        this.code = code;
        this.password = password;
        this.product = product;
    }
}
