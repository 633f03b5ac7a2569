// Stand-in for EasyPay's WeChat Pay order info (com.xgr.wechatpay).
package com.xgr.wechatpay.wxpay;

public class WXPayInfoImpli {
    /**
     * These values are only stored here; EasyPay's WXPay reads them to build WeChat's pay request.
     */
    private String timestamp, sign, prepayId, partnerid, appid, nonceStr, packageValue;

    public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
    public void setSign(String sign) { this.sign = sign; }
    public void setPrepayId(String prepayId) { this.prepayId = prepayId; }
    public void setPartnerid(String partnerid) { this.partnerid = partnerid; }
    public void setAppid(String appid) { this.appid = appid; }
    public void setNonceStr(String nonceStr) { this.nonceStr = nonceStr; }
    public void setPackageValue(String packageValue) { this.packageValue = packageValue; }
}
