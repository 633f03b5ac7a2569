// Stand-in for CameraX's FocusMeteringAction (androidx.camera:camera-core).
package androidx.camera.core;

public final class FocusMeteringAction {
    private final MeteringPoint point;

    private FocusMeteringAction(MeteringPoint point) {
        this.point = point;
    }

    public static class Builder {
        private final MeteringPoint point;

        public Builder(MeteringPoint point) {
            this.point = point;
        }

        /**
         * Only the point is kept, while CameraX also sets metering modes.
         */
        public FocusMeteringAction build() {
            return new FocusMeteringAction(point);
        }
    }
}
