// Stand-in for CameraX (androidx.camera:camera-core / camera-lifecycle, not served here): the camera
// device. Only the members the app calls. A capture writes the image file that the system property
// scanner.camera.image names (the start command sets it, a test points it at its resource).
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    /** Switches the torch (the flash lamp kept on); the device here only records it. */
    ListenableFuture<Void> enableTorch(boolean torch);
}
