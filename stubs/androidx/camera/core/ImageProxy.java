// Stand-in for CameraX's ImageProxy (androidx.camera:camera-core).
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy {
    Image getImage();

    void close();
}
