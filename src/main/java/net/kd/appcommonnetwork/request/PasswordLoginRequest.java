/*
 * Logs in with a phone number or email, a password and a product string; the field note expects
 * the password as an MD5 hash, which this class does not compute.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class PasswordLoginRequest extends Request {
    // 手机号或邮箱
    private String account;
    // 密码(MD5)
    private String password;
    // 产品
    private String product;

    public PasswordLoginRequest(String account, String password, String product) {
        this.account = account;
        this.password = password;
        this.product = product;
    }
}
