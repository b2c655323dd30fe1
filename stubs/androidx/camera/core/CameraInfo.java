// Stand-in for CameraX (androidx.camera:camera-core / camera-lifecycle, not served here): the camera
// device. Only the members the app calls. A capture writes the image file that the system property
// scanner.camera.image names (the start command sets it, a test points it at its resource).
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<CameraState> getCameraState();

    LiveData<ZoomState> getZoomState();

    /** TorchState.ON (1) or OFF (0). */
    LiveData<Integer> getTorchState();
}
