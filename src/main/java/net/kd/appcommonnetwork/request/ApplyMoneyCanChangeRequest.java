package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

public class ApplyMoneyCanChangeRequest extends Request {
    // 申请兑换的罐头数 (元)
    private long amount;
    // 交易密码(MD5)
    private String password;

    // MyFishBabyPresenter passes the can count and the MD5 trade password (through Api's userId and amount parameters).
    public ApplyMoneyCanChangeRequest(long amount, String password) {
        this.amount = amount;
        this.password = password;
    }
}
