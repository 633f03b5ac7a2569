/*
 * Sets a trade password for a product; per the field note the password is an MD5 hash, computed by
 * the caller and not here.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class SetTradePasswordRequest extends Request {
    // 产品
    private String product;
    // 交易密码(MD5)
    private String password;

    public SetTradePasswordRequest(String product, String password) {
        this.product = product;
        this.password = password;
    }
}
