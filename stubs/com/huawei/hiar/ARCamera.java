// Stand-in for the Huawei AR Engine's ARCamera (com.huawei.hiar, not served here): tracking while
// the stand-in plane is in view; held 1.5 m above the origin, identity view and projection.
package com.huawei.hiar;

import android.opengl.Matrix;

public class ARCamera {
    private final boolean tracking;

    ARCamera(boolean tracking) {
        this.tracking = tracking;
    }

    public ARTrackable.TrackingState getTrackingState() {
        return tracking ? ARTrackable.TrackingState.TRACKING : ARTrackable.TrackingState.PAUSED;
    }

    public ARPose getPose() {
        return new ARPose(0f, 1.5f, 0f);
    }

    public void getViewMatrix(float[] viewMatrix, int offset) {
        Matrix.setIdentityM(viewMatrix, offset);
    }

    public void getProjectionMatrix(float[] projectionMatrix, int offset, float near, float far) {
        Matrix.setIdentityM(projectionMatrix, offset);
    }
}
