/*
 * Serializable value object for Alipay user and account details, with no behaviour beyond reading
 * and writing the nickname; nothing checks the values, so whatever is assigned is kept unchanged.
 */
package net.kd.appcommonnetwork.bean;

import java.io.Serializable;
import java.util.List;

//哪个接口适用，就取哪些字段
public class ZhifubaoInfo implements Serializable {

    /**
     * Holds fields from several Alipay responses; any call fills only some of them, and the rest
     * stay null.
     */
    private String errorCode;
    private String userId;
    private String realName;
    private String nickName;
    private String gender;
    /**
     * Serializing works only while params and deliverAddressList hold serializable objects.
     */
    private Object params;
    private String body;
    private String code;
    private String certNo;
    private String userStatus;
    /**
     * Yes/no flags such as this one are kept as Strings, so their values are stored as given and
     * never parsed into booleans.
     */
    private String isStudentCertified;
    private String isMobileAuth;
    private String isCertifyGradeA;
    private String subMsg;
    private String isCertified;
    private String email;
    private String mobile;
    private String isBalanceFrozen;
    private String isBankAuth;
    private String userTypeValue;
    private String isLicenceAuth;
    private String isIdAuth;
    private String certTypeValue;
    private String alipayUserId;
    /**
     * success is a primitive boolean, so it reads false when never set, unlike the String flags
     * beside it, which stay null.
     */
    private boolean success;
    private String subCode;
    private String msg;

    private String familyName;
    private String city;
    private String province;
    private String avatar;
    private String zip;
    private String address;
    private String firmName;
    private String birthday;
    private String addressCode;
    private String area;
    private String reducedBirthday;
    private String deliverPhone;
    private String balanceFreezeType;
    private String deliverFullname;
    private String deliverProvince;
    private String deliverArea;
    private String defaultDeliverAddress;
    private String deliverCity;
    private String deliverMobile;
    private String phone;
    /**
     * Entries are typed only as Object, so nothing here checks what they hold.
     */
    private List<Object> deliverAddressList;


    /**
     * nickName is the only field with accessors here.
     */
    public String getNickName() {
        return nickName;
    }

    /**
     * Stores the value as given, null included, with no trimming or checks.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
