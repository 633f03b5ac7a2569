package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

/**
 * WithdrawManager passes the WithdrawAccountInfo values in this order; withdrawId is the third-
 * party account id (WeChat code or Alipay open id).
 */
public class WithdrawWayRequest extends Request {
    // 银行名
    private String bankName;
    // 提现方式的id
    private int id;
    // 账户名
    private String name;
    // 账号或卡号
    private String subBankName;
    // 提现类型 1微信 2支付宝 3银行卡
    private int type;
    // 三方账户id
    private String withdrawId;

    public WithdrawWayRequest(String bankName, int id, String name, String subBankName, int type, String withdrawId) {
        this.bankName = bankName;
        this.id = id;
        this.name = name;
        this.subBankName = subBankName;
        this.type = type;
        this.withdrawId = withdrawId;
    }
}
