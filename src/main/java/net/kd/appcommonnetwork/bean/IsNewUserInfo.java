package net.kd.appcommonnetwork.bean;

/**
 * Read by MainActivity: a new user's first login opens the new-user task popup with the coins to earn.
 */
public class IsNewUserInfo {
    private boolean newUser;
    private boolean firstLogin;
    private int coin;

    public boolean isNewUser() {
        return newUser;
    }

    public boolean isFirstLogin() {
        return firstLogin;
    }

    public int getCoin() {
        return coin;
    }
}
