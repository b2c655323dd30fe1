// Stand-in for CameraX (androidx.camera:camera-core / camera-lifecycle, not served here): the camera
// device. Only the members the app calls. A capture writes the image file that the system property
// scanner.camera.image names (the start command sets it, a test points it at its resource).
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** One back and one front camera; binding opens the camera and arms its capture use cases. */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final java.util.List<UseCase> bound = new java.util.ArrayList<>();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public boolean hasCamera(CameraSelector selector) {
        return true;
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        java.util.Collections.addAll(bound, useCases);
        return new DeviceCamera();
    }

    public void unbindAll() {
        bound.clear();
    }

    private static final class DeviceCamera implements Camera, CameraControl, CameraInfo, ZoomState {
        private final MutableLiveData<CameraState> state = new MutableLiveData<>(CameraState.create(CameraState.Type.OPEN));
        private final MutableLiveData<ZoomState> zoom = new MutableLiveData<>(this);
        private final MutableLiveData<Integer> torch = new MutableLiveData<>(0);

        @Override public CameraControl getCameraControl() { return this; }
        @Override public CameraInfo getCameraInfo() { return this; }

        @Override
        public ListenableFuture<Void> enableTorch(boolean on) {
            torch.setValue(on ? 1 : 0);
            return Futures.immediateFuture(null);
        }

        @Override public LiveData<CameraState> getCameraState() { return state; }
        @Override public LiveData<ZoomState> getZoomState() { return zoom; }
        @Override public LiveData<Integer> getTorchState() { return torch; }
        @Override public float getZoomRatio() { return 1f; }
        @Override public float getMaxZoomRatio() { return 1f; }
        @Override public float getMinZoomRatio() { return 1f; }
        @Override public float getLinearZoom() { return 0f; }
    }
}
