// Stand-in for androidx.camera:camera-view PreviewView (CameraX, not served here): the camera
// preview area of the camera, measuring and check-age layouts. It is only the container view; the
// camera stand-in (stubs/androidx/camera/core) sends it no frames.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
    };

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
