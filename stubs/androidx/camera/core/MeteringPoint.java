// Stand-in for CameraX's MeteringPoint (androidx.camera:camera-core): a point normalized to the preview (0..1).
package androidx.camera.core;

public class MeteringPoint {
    private final float x, y;

    MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
