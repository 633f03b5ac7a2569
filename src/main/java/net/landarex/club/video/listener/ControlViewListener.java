/*
 * Callbacks for the record controls: start, stop, back and camera switch.
 */
package net.landarex.club.video.listener;

public interface ControlViewListener {

    public void onStartRecordClick();

    public void onStopRecordClick();

    public void onBackClick();

    public void onCameraSwitch();
}
