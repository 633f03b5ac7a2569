/*
 * Holds the figures saved and shown after withdrawal details are fetched: amount, tax and handling
 * fees, monthly tax and withdrawal totals, and the real money. Each is a plain double with a
 * getter and setter, and a static helper picks the withdrawal flow code.
 */
package net.kd.appcommonnetwork.bean;

/**
 * 获取提现信息后需要保存以及显示的其他参数
 *
 */
public class WithdrawSettleInfo {

    /**
     * Amounts are binary doubles, so sums of them can carry rounding error.
     */
    private double taxFee;
    private double handlingFee;
    private double amount;
    private double monthTax;
    private double monthWithdraw;
    private double realMoney;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getTaxFee() {
        return taxFee;
    }

    public void setTaxFee(double taxFee) {
        this.taxFee = taxFee;
    }

    public double getMonthTax() {
        return monthTax;
    }

    public void setMonthTax(double monthTax) {
        this.monthTax = monthTax;
    }

    public double getHandlingFee() {
        return handlingFee;
    }

    public void setHandlingFee(double handlingFee) {
        this.handlingFee = handlingFee;
    }

    public double getMonthWithdraw() {
        return monthWithdraw;
    }

    public void setMonthWithdraw(double monthWithdraw) {
        this.monthWithdraw = monthWithdraw;
    }

    public double getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(double realMoney) {
        this.realMoney = realMoney;
    }

    //0：普通提现流程，1：提现的钱在退粉的金额范围内，需要退粉提现
    private final static int NORMAL_WITHDRAW = 0;
    private final static int UNSUBSCRIBE_WITHDRAW = 1;
    /**
     * Maps the caller's flag directly, true to 1 and false to 0; no amounts are checked here.
     */
    public static int getWithdrawType(boolean unsubscribeMoneyValid){
        if(unsubscribeMoneyValid){
            return UNSUBSCRIBE_WITHDRAW;
        }else{
            return NORMAL_WITHDRAW;
        }
    }
}
