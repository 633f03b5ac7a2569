// Stand-in for CameraX's MeteringPointFactory (androidx.camera:camera-core): maps view coordinates to metering points.
package androidx.camera.core;

public class MeteringPointFactory {
    private final float width, height;

    public MeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(width > 0 ? x / width : 0f, height > 0 ? y / height : 0f);
    }
}
