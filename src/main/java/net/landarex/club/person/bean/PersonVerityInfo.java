/*
 * Carries a real name, an identity number and an integer verification status for a person. It is
 * Serializable, so it can go wherever Java serialization is used. The constructor takes the name
 * first and the status last, unlike the field order.
 */
package net.landarex.club.person.bean;

import java.io.Serializable;

public class PersonVerityInfo implements Serializable {
    private int verifyStatus;
    private String realName;
    private String identifyNumber;

    public PersonVerityInfo(String realName, String identifyNumber, int verifyStatus) {
        this.realName = realName;
        this.identifyNumber = identifyNumber;
        this.verifyStatus = verifyStatus;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdentifyNumber() {
        return identifyNumber;
    }

    public void setIdentifyNumber(String identifyNumber) {
        this.identifyNumber = identifyNumber;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }
}
