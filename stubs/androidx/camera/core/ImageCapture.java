// Stand-in for CameraX (androidx.camera:camera-core / camera-lifecycle, not served here): the camera
// device. Only the members the app calls. A capture writes the image file that the system property
// scanner.camera.image names (the start command sets it, a test points it at its resource).
package androidx.camera.core;

import android.net.Uri;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

/**
 * Unlike CameraX, which takes the picture from the camera, takePicture here copies an existing
 * file over the options' file, replacing any old one, and reports success or ERROR_FILE_IO through
 * the given executor. The flash, capture-mode, rotation and aspect-ratio settings are only stored
 * and change nothing in that copy. Each Builder returns the one instance it made, so calling build
 * twice gives the same object.
 */
public final class ImageCapture extends UseCase {
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int ERROR_FILE_IO = 1;
    /** The setting that names the picture the device "sees". */
    public static final String IMAGE_PROPERTY = "scanner.camera.image";

    private int flashMode = FLASH_MODE_OFF;
    private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        targetRotation = rotation;
    }

    /**
     * Writes the picture named by the scanner.camera.image setting to the options' file and
     * reports it on the executor; with no such picture it reports an error.
     */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        String source = System.getProperty(IMAGE_PROPERTY);
        if (source == null || !new File(source).isFile()) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_FILE_IO,
                    "no picture: set -D" + IMAGE_PROPERTY + " to an image file", null)));
            return;
        }
        try {
            File target = options.file;
            if (target.getParentFile() != null) target.getParentFile().mkdirs();
            Files.copy(new File(source).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            OutputFileResults results = new OutputFileResults(Uri.fromFile(target));
            executor.execute(() -> callback.onImageSaved(results));
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_FILE_IO, e.getMessage(), e)));
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class Metadata {
        private boolean reversedHorizontal;

        public boolean isReversedHorizontal() {
            return reversedHorizontal;
        }

        public void setReversedHorizontal(boolean reversedHorizontal) {
            this.reversedHorizontal = reversedHorizontal;
        }
    }

    public static final class OutputFileOptions {
        final File file;
        final Metadata metadata;

        OutputFileOptions(File file, Metadata metadata) {
            this.file = file;
            this.metadata = metadata;
        }

        public static final class Builder {
            private final File file;
            private Metadata metadata = new Metadata();

            public Builder(File file) {
                this.file = file;
            }

            public Builder setMetadata(Metadata metadata) {
                this.metadata = metadata;
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, metadata);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Builder {
        private final ImageCapture capture = new ImageCapture();

        public Builder setCaptureMode(int mode) {
            capture.captureMode = mode;
            return this;
        }

        public Builder setTargetAspectRatio(int ratio) {
            capture.aspectRatio = ratio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            capture.targetRotation = rotation;
            return this;
        }

        public Builder setFlashMode(int mode) {
            capture.flashMode = mode;
            return this;
        }

        public ImageCapture build() {
            return capture;
        }
    }
}
