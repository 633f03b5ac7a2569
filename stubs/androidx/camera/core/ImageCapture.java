// Stand-in for CameraX's ImageCapture (androidx.camera:camera-core): no camera here, so nothing is captured.
package androidx.camera.core;

public final class ImageCapture extends UseCase {
    private ImageCapture() {
    }

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    public static final class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
