/*
 * Holds a read-only card number, real name and int status; the class neither masks nor checks the
 * card number.
 */
package net.kd.appcommonnetwork.bean;

public class UserVerityInformation {
    private String cardNumber;
    private String realName;
    private int status;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getRealName() {
        return realName;
    }

    public int getStatus() {
        return status;
    }
}
