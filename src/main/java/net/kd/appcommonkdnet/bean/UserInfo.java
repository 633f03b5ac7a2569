/*
 * A Parcelable record of ten user fields. Only phone number, email, expiry time and the
 * trade-codes flag have setters. The other fields are filled by the Parcel constructor or, as Gson
 * does, by reflection on the field names, so renaming a field breaks the match with the JSON.
 * writeToParcel and the Parcel constructor move all ten fields in one fixed order.
 */
package net.kd.appcommonkdnet.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The logged-in user kept in MMKV (CommonUserKey.Info). Built from PersonalInfo by a Gson round
 * trip, so the field names are PersonalInfo's JSON names.
 */
public class UserInfo implements Parcelable {
    private long id;
    private String nickname;
    private String avatar;
    private String phoneNumber;
    private String email;
    private String product;
    private int status;
    private int certificationStatus;
    private long expireTime;
    private boolean tradeCodes;

    public UserInfo() {
    }

    /**
     * The order is id, the five strings from nickname to product, status, certificationStatus,
     * expireTime, then the flag. It must match writeToParcel exactly, or later fields read the
     * wrong bytes.
     */
    protected UserInfo(Parcel in) {
        id = in.readLong();
        nickname = in.readString();
        avatar = in.readString();
        phoneNumber = in.readString();
        email = in.readString();
        product = in.readString();
        status = in.readInt();
        certificationStatus = in.readInt();
        expireTime = in.readLong();
        // The flag travels as one byte written as 1 or 0, and any nonzero byte reads back as true.
        tradeCodes = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeString(phoneNumber);
        dest.writeString(email);
        dest.writeString(product);
        dest.writeInt(status);
        dest.writeInt(certificationStatus);
        dest.writeLong(expireTime);
        dest.writeByte((byte) (tradeCodes ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // This is 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android finds this static CREATOR by name when rebuilding instances from a Parcel.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProduct() {
        return product;
    }

    public int getStatus() {
        return status;
    }

    public int getCertificationStatus() {
        return certificationStatus;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public boolean isTradeCodes() {
        return tradeCodes;
    }

    public void setTradeCodes(boolean tradeCodes) {
        this.tradeCodes = tradeCodes;
    }
}
