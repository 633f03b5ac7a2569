/*
 * Callback offering two follow-ups after a failed scan: rescan or manual entry.
 */
package net.landarex.club.home.listener;

public interface OnScanCarNumberFailedListener {
    /* 响应重新扫描 */
    void onRescan();
    /* 响应手动输入 */
    void onManualInput();
}
