// Stand-in for CameraX (androidx.camera:camera-core / camera-lifecycle, not served here): the camera
// device. Only the members the app calls. A capture writes the image file that the system property
// scanner.camera.image names (the start command sets it, a test points it at its resource).
package androidx.camera.core;

public final class Preview extends UseCase {
    /** Where the preview frames go (PreviewView); no frames are sent here. */
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider provider) {
        surfaceProvider = provider;
    }

    public static final class Builder {
        private final Preview preview = new Preview();

        public Builder setTargetAspectRatio(int ratio) {
            preview.aspectRatio = ratio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            preview.targetRotation = rotation;
            return this;
        }

        public Preview build() {
            return preview;
        }
    }
}
