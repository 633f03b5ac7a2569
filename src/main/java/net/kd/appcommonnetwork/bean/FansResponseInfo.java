/*
 * Carries only a read-only status code; callers decide what its value means.
 */
package net.kd.appcommonnetwork.bean;

public class FansResponseInfo {
    private int status;

    public int getStatus() {
        return status;
    }
}
