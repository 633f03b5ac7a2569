package net.kd.appcommon.proxy.impl;

/**
 * queryUserInfo takes its subscription as Object, matching the presenter's subscribe(Object).
 */
public interface LoginProxyImpl {
    /**
     * 验证登录
     */
    void checkLogin();

    void goToLoginActivity();

    /**
     * 绑定手机号
     */
    void startBindPhone();

    /**
     * 跳转账号关联页面
     */
    void startAssociatedAccountActivity(String appCode, String openId, String pic);

    /**
     * 爱豆授权登录
     *
     * @param appCode accountType
     * @param openId  openId
     */
    void aidouLogin(String appCode, String openId);

    /**
     * 利用token请求更新个人信息
     */
    void queryUserInfo(Object disposable);
}
