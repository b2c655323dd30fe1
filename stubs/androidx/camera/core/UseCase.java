// Stand-in for CameraX (androidx.camera:camera-core, not served here): the base of the use cases
// that ProcessCameraProvider binds.
package androidx.camera.core;

public abstract class UseCase {
}
