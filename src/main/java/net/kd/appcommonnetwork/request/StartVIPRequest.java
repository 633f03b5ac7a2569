package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

/**
 * ConfirmPayActivity passes price, pay way, months and password; ConfirmPayPresenter.startVip names
 * its parameters differently but forwards them in this order.
 */
public class StartVIPRequest extends Request {
    // 金额
    private long amount;
    // 支付方式
    private String payType;
    // 开通月数
    private int month;
    // 支付密码(MD5)
    private String password;
    // 产品类型
    private String productType;
    // 来源
    private String media;
    // 版本
    private int version;

    public StartVIPRequest(long amount, String payType, int month, String password, String productType, String media, int version) {
        this.amount = amount;
        this.payType = payType;
        this.month = month;
        this.password = password;
        this.productType = productType;
        this.media = media;
        this.version = version;
    }
}
