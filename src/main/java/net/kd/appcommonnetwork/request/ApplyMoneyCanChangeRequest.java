package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class ApplyMoneyCanChangeRequest extends Request {
    // 用户id
    private long userId;
    // 申请金额
    private String amount;

    public ApplyMoneyCanChangeRequest(long userId, String amount) {
        this.userId = userId;
        this.amount = amount;
    }
}
