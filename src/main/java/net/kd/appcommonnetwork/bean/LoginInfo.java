/*
 * A login result holding the user id and a token string, read-only.
 */
package net.kd.appcommonnetwork.bean;

public class LoginInfo {
    private long id;
    private String token;

    public long getId() {
        return id;
    }

    public String getToken() {
        return token;
    }
}
