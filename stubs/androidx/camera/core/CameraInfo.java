// Stand-in for CameraX's CameraInfo (androidx.camera:camera-core).
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<ZoomState> getZoomState();
}
