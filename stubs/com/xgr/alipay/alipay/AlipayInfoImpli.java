// Stand-in for EasyPay's Alipay order info (com.xgr.alipay).
package com.xgr.alipay.alipay;

public class AlipayInfoImpli {
    private String orderInfo;

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
