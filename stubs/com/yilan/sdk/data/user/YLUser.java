// Stand-in for the Yilan video SDK's YLUser: the signed-in user handed to the SDK.
package com.yilan.sdk.data.user;

public class YLUser {
    private static final YLUser INSTANCE = new YLUser();
    private String userId;

    public static YLUser getInstance() {
        return INSTANCE;
    }

    public void login(String nickname, String avatar, String phone, String userId) {
        this.userId = userId;
    }

    public void logout() {
        userId = null;
    }
}
