/*
 * A serializable author summary with getters only. Its certification check compares the stored
 * status against a value the caller passes in, not against a fixed constant.
 */
package net.kd.appcommonnetwork.bean;

import java.io.Serializable;

public class AuthorInfo implements Serializable {
    private String avatar;
    private int certificationStatus;
    private long id;
    private String nickname;
    private boolean outOfDateForVip;
    private int platformUser;

    public String getAvatar() {
        return avatar;
    }

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isOutOfDateForVip() {
        return outOfDateForVip;
    }

    public int getPlatformUser() {
        return platformUser;
    }

    /**
     * @param status 认证状态，1 为已认证
     */
    public boolean isKdAuthorCertification(int status) {
        // This is plain equality: with certificationStatus 1, isKdAuthorCertification(1) is true
        // and any other argument gives false.
        return certificationStatus == status;
    }
}
