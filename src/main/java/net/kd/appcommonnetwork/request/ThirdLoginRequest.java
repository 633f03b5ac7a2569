/*
 * Logs in through a third-party platform using a command, an open id and a product string, with an
 * optional token.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class ThirdLoginRequest extends Request {
    // 三方平台命令
    private String cmd;
    // 三方用户id
    private String openId;
    // 产品
    private String product;
    // 三方token
    private String token;

    /**
     * Leaves token null; the four-argument form is the one that sets it.
     */
    public ThirdLoginRequest(String cmd, String openId, String product) {
        this.cmd = cmd;
        this.openId = openId;
        this.product = product;
    }

    /**
     * Same as the three-argument form, plus the token.
     */
    public ThirdLoginRequest(String cmd, String openId, String product, String token) {
        this.cmd = cmd;
        this.openId = openId;
        this.product = product;
        this.token = token;
    }
}
