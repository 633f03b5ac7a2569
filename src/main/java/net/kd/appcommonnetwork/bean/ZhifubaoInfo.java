package net.kd.appcommonnetwork.bean;

/**
 * 支付宝授权后查到的用户信息，界面只用昵称
 */
public class ZhifubaoInfo {
    private String nickName;

    public String getNickName() {
        return nickName;
    }
}
