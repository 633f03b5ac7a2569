/*
 * A user profile that is both Serializable and Cloneable. An edit flow can clone the loaded
 * profile, change the copy through its setters and compare the copy with the original through
 * equals to see whether anything changed. Equals checks every field, while hashCode uses only a
 * subset. This still gives equal objects equal hashes.
 */
package net.kd.appcommonnetwork.bean;

import java.io.Serializable;
import java.util.Objects;

public class PersonalInfo implements Serializable, Cloneable {
    private boolean accessCodes;
    private String auditAvatar;
    private String auditNickname;
    private String auditRemark;
    private String avatar;
    private String birthday;
    private int certificationStatus;
    private int certificationType;
    private long createTime;
    private String email;
    private long expireTime;
    private long fansNum;
    private long focusNum;
    private int focusState;
    private String gender;
    private long id;
    private String location;
    private String nickname;
    private String orgName;
    private boolean outOfDateForVip;
    private String phoneNumber;
    private String product;
    private String qqId;
    private String remark;
    private long score;
    private int status;
    private boolean tradeCodes;
    private String wbId;
    private String wxId;

    /**
     * Setters exist only for accessCodes, auditNickname, auditRemark, birthday, email, gender,
     * nickname, phoneNumber, remark, tradeCodes and, through setCity, location; every other field
     * keeps its loaded value.
     */
    public boolean isAccessCodes() {
        return accessCodes;
    }

    public void setAccessCodes(boolean accessCodes) {
        this.accessCodes = accessCodes;
    }

    public String getAuditAvatar() {
        return auditAvatar;
    }

    public String getAuditNickname() {
        return auditNickname;
    }

    public void setAuditNickname(String auditNickname) {
        this.auditNickname = auditNickname;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getCertificationStatus() {
        return certificationStatus;
    }

    public int getCertificationType() {
        return certificationType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public long getFansNum() {
        return fansNum;
    }

    public long getFocusNum() {
        return focusNum;
    }

    public int getFocusState() {
        return focusState;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public long getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOrgName() {
        return orgName;
    }

    public boolean isOutOfDateForVip() {
        return outOfDateForVip;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getProduct() {
        return product;
    }

    public String getQqId() {
        return qqId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public boolean isTradeCodes() {
        return tradeCodes;
    }

    public void setTradeCodes(boolean tradeCodes) {
        this.tradeCodes = tradeCodes;
    }

    public String getWbId() {
        return wbId;
    }

    public String getWxId() {
        return wxId;
    }

    /**
     * 编辑资料时选择的城市，保存在 location 中
     */
    public void setCity(String city) {
        // SetCity writes location, so getLocation returns the chosen city; there is no separate
        // city field.
        this.location = city;
    }

    /**
     * Super.clone() makes a shallow copy. Every field is a primitive or an immutable String, so
     * changing the clone through its setters never alters the original.
     */
    @Override
    public PersonalInfo clone() throws CloneNotSupportedException {
        return (PersonalInfo) super.clone();
    }

    /**
     * 编辑资料页用来判断资料是否被修改过
     */
    @Override
    public boolean equals(Object o) {
        // The same reference returns true straight away; a null or non-PersonalInfo argument fails
        // the instanceof check and returns false.
        if (this == o) return true;
        if (!(o instanceof PersonalInfo)) return false;
        PersonalInfo that = (PersonalInfo) o;
        // All 29 fields are compared: primitives with ==, and strings with Objects.equals, so two
        // null values count as equal. For example, a clone whose nickname was changed from "a" to
        // "b" compares unequal, while a clone with no setter called compares equal.
        return accessCodes == that.accessCodes && certificationStatus == that.certificationStatus
                && certificationType == that.certificationType && createTime == that.createTime
                && expireTime == that.expireTime && fansNum == that.fansNum && focusNum == that.focusNum
                && focusState == that.focusState && id == that.id && outOfDateForVip == that.outOfDateForVip
                && score == that.score && status == that.status && tradeCodes == that.tradeCodes
                && Objects.equals(auditAvatar, that.auditAvatar) && Objects.equals(auditNickname, that.auditNickname)
                && Objects.equals(auditRemark, that.auditRemark) && Objects.equals(avatar, that.avatar)
                && Objects.equals(birthday, that.birthday) && Objects.equals(email, that.email)
                && Objects.equals(gender, that.gender) && Objects.equals(location, that.location)
                && Objects.equals(nickname, that.nickname) && Objects.equals(orgName, that.orgName)
                && Objects.equals(phoneNumber, that.phoneNumber) && Objects.equals(product, that.product)
                && Objects.equals(qqId, that.qqId) && Objects.equals(remark, that.remark)
                && Objects.equals(wbId, that.wbId) && Objects.equals(wxId, that.wxId);
    }

    @Override
    public int hashCode() {
        // Hashes only id and eight string fields. Objects that are equal under equals agree on all
        // of these, so the hashCode contract holds, while two objects that differ only in, say,
        // score share a hash.
        return Objects.hash(id, nickname, avatar, remark, auditNickname, auditRemark, location, birthday, gender);
    }
}
