package net.kd.appcommonnetwork.request;

import net.kd.basenetwork.bean.Request;

/**
 * <pre>
 *     desc   : 设置提现的请求，
 *     detail : 1.提现方式里更新微信，支付宝请求
 *              2.银行卡选择银行是通过选择银行界面赋值{@link #WithdrawWayRequest(String, int, String, String, int, String)}
 * </pre>
 */

public class WithdrawWayRequest extends Request{

    /**
     * Fields are set only by the constructor; there are no setters or getters here.
     */
    private int id;
    private String name;
    private String bankName;
    private int type;
    private String subBankName;
    private String withdrawId;

    /**
     * @param bankName type为3使用
     * @param id 提现方式的id
     * @param name 银行卡里账户名
     * @param subBankName 银行卡号
     */
    public WithdrawWayRequest(String bankName, int id, String name, String subBankName, int type, String withdrawId) {
        // Argument order differs from field order, and name and subBankName are both String, so
        // swapping them still compiles.
        this.bankName = bankName;
        this.id = id;
        this.name = name;
        this.subBankName = subBankName;
        this.type = type;
        this.withdrawId = withdrawId;
    }
}
