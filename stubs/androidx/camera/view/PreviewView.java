// Stand-in for androidx.camera:camera-view PreviewView (CameraX, not served here): the camera
// preview area of the camera, measuring and check-age layouts. It is only the container view; the
// camera code that feeds it (getSurfaceProvider) is not in the build yet.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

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
}
