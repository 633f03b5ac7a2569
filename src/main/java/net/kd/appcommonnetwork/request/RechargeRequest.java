package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

/**
 * MyCatFoodPresenter.recharge passes the pay way (ALI, WX, AI_DOU) in its parameter named password.
 */
public class RechargeRequest extends Request {
    // 充值金额(分)
    private long amount;
    // 支付方式
    private String payType;
    // 来源
    private String media;
    // 产品
    private String product;

    public RechargeRequest(long amount, String payType, String media, String product) {
        this.amount = amount;
        this.payType = payType;
        this.media = media;
        this.product = product;
    }
}
