/*
 * Declares login steps a page delegates: checking login, opening the login, account-association
 * and phone-binding screens, aidouLogin, and user-info queries.
 */
package net.landarex.club.common.proxy.impl;

/**
 * 登录代理器接口，处理登录时业务逻辑
 * */
public interface LoginProxyImpl {

    void checkLogin();

    void goToLoginActivity();

    void aidouLogin(String type, String token);

    void queryUserInfo(Object jsonObject);

    void startAssociatedAccountActivity(String token,String iconUrl,String nickName);

    /**
     * 绑定手机号码
     */
    void startBindPhone();
}
