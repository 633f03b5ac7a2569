/*
 * Carries an author's identity-verification data: two card photo addresses, the card number, the
 * real name and a remark, all fixed at construction.
 */
package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class AuthorVerifyRequest extends Request {
    // 身份证正面照片
    private String frontUrl;
    // 身份证号
    private String cardNumber;
    // 身份证背面照片
    private String backUrl;
    // 真实姓名
    private String realName;
    // 备注
    private String remark;

    /**
     * frontUrl and backUrl are not adjacent in the parameter list; cardNumber sits between them.
     */
    public AuthorVerifyRequest(String frontUrl, String cardNumber, String backUrl, String realName, String remark) {
        this.frontUrl = frontUrl;
        this.cardNumber = cardNumber;
        this.backUrl = backUrl;
        this.realName = realName;
        this.remark = remark;
    }
}
