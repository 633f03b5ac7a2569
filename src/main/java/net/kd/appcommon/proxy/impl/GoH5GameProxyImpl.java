package net.kd.appcommon.proxy.impl;

/**
 * Opening the H5 game: the login/binding check first, and fetching the game's address.
 */
public interface GoH5GameProxyImpl {
    void goToH5GameActivity();

    void getGameUrl();
}
