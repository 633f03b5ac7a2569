/*
 * Callback pair reporting whether the RFID device is open or not.
 */
package net.landarex.club.home.listener;

public interface OnOpenRFIDListener {
    /* 响应设备已开启 */
    void onSuccess();
    /* 响应设备未开启 */
    void onFailed();
}
