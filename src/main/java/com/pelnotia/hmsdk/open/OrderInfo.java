package com.pelnotia.hmsdk.open;

/** One purchase handed to HmSdk.pay. */
public class OrderInfo {
    public String productName;
    public String productDesc;
    /** Price in the box's smallest unit. */
    public int productPrice;
    /** The app's own order number, returned with the payment. */
    public String extendInfo;
}
