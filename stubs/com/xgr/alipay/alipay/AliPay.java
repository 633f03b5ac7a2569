// Stand-in for EasyPay's Alipay strategy (com.xgr.alipay).
package com.xgr.alipay.alipay;

public class AliPay {
}
