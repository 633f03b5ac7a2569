/*
 * Carries one author's profile and status values for a post as plain fields, each read or written
 * through its own accessor with no checks or conversion. It is Serializable and every field is a
 * primitive or a String, so default Java serialization stores it with no custom hooks.
 */
package net.kd.appcommonnetwork.bean;

import java.io.Serializable;

public class PostAuthorInfo implements Serializable {
    /**
     * Fields left unset keep the Java defaults: 0 for the int and long values, false for
     * writePermission and null for the Strings.
     */
    private String author;
    private String avatar;
    private int certification;
    /**
     * Held as a long exactly as filled; the class does no time conversion.
     */
    private long expireTime;
    private long id;
    private String nickname;
    private int platformUser;
    private String product;
    private int status;
    private boolean writePermission;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getCertification() {
        return certification;
    }

    public void setCertification(int certification) {
        this.certification = certification;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getPlatformUser() {
        return platformUser;
    }

    public void setPlatformUser(int platformUser) {
        this.platformUser = platformUser;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWritePermission(boolean writePermission) {
        this.writePermission = writePermission;
    }
}
