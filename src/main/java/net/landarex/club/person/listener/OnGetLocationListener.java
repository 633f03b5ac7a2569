/*
 * Callback handed an AMapLocation once a location has been obtained.
 */
package net.landarex.club.person.listener;

import com.amap.api.location.AMapLocation;

public interface OnGetLocationListener {

    void onGetLocation(AMapLocation aMapLocation);

}
