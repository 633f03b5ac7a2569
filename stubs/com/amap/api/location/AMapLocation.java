// Stand-in for AMap's AMapLocation (com.amap.api:location): a location fix or the error of a failed one.
package com.amap.api.location;

import android.location.Location;

/**
 * Address, city, province and city code stay null here; AMap's fills them.
 */
public class AMapLocation extends Location {
    private int errorCode;
    private String errorInfo, address, city, province, cityCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }
    public String getAddress() { return address; }
    public String getCity() { return city; }
    public String getProvince() { return province; }
    public String getCityCode() { return cityCode; }
}
