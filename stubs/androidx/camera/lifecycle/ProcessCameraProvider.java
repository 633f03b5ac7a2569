// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle): the device has no
// camera, so binding gives a camera that delivers no frames; only its zoom ratio is kept.
package androidx.camera.lifecycle;

import android.content.Context;
import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    /** An already completed future: listeners run at once on their executor. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new ListenableFuture<ProcessCameraProvider>() {
            @Override public void addListener(Runnable listener, Executor executor) { executor.execute(listener); }
            @Override public boolean cancel(boolean mayInterruptIfRunning) { return false; }
            @Override public boolean isCancelled() { return false; }
            @Override public boolean isDone() { return true; }
            @Override public ProcessCameraProvider get() { return INSTANCE; }
            @Override public ProcessCameraProvider get(long timeout, TimeUnit unit) { return INSTANCE; }
        };
    }

    /**
     * Ignores every argument and returns a new camera on each call, while CameraX binds the use
     * cases to the owner.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        return new NoFrameCamera();
    }

    /**
     * This does nothing here, while CameraX unbinds all bound use cases.
     */
    public void unbindAll() {
    }

    private static final class NoFrameCamera implements Camera, CameraControl, CameraInfo {
        private final MutableLiveData<ZoomState> zoom = new MutableLiveData<>(zoomState(1f));

        private static ZoomState zoomState(float ratio) {
            return () -> ratio;
        }

        @Override public CameraControl getCameraControl() { return this; }
        @Override public CameraInfo getCameraInfo() { return this; }
        @Override public LiveData<ZoomState> getZoomState() { return zoom; }
        @Override public void startFocusAndMetering(FocusMeteringAction action) { }

        @Override
        public void setZoomRatio(float ratio) {
            // Only low values are clamped here, so 0.5 gives 1 and 30 stays 30, while CameraX
            // fails the call for ratios outside the camera's range.
            ZoomState state = zoomState(Math.max(1f, ratio));
            if (Looper.myLooper() == Looper.getMainLooper()) zoom.setValue(state);
            else zoom.postValue(state);
        }
    }
}
