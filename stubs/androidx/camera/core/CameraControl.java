// Stand-in for CameraX's CameraControl (androidx.camera:camera-core).
package androidx.camera.core;

public interface CameraControl {
    void setZoomRatio(float ratio);

    void startFocusAndMetering(FocusMeteringAction action);
}
