package net.kd.appcommon.proxy.impl;

/**
 * Opening the H5 game: the login/binding check first, then the game's address is fetched and its page opened.
 */
public interface GoH5GameProxyImpl {
    void goToH5GameActivity();

    void getGameUrl();
}
