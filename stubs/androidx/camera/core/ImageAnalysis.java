// Stand-in for CameraX's ImageAnalysis (androidx.camera:camera-core): no camera here, so the analyzer gets no frames.
package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    private Analyzer analyzer;

    private ImageAnalysis() {
    }

    /**
     * The executor is ignored, while CameraX calls analyze on it.
     */
    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.analyzer = analyzer;
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        /**
         * These are ignored here, unlike in CameraX.
         */
        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
