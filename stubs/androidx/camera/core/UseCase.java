// Stand-in for CameraX's UseCase (androidx.camera:camera-core): the base of Preview, ImageCapture and ImageAnalysis.
package androidx.camera.core;

public abstract class UseCase {
}
