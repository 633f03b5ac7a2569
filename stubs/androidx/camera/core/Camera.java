// Stand-in for CameraX's Camera (androidx.camera:camera-core).
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
