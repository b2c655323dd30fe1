// Stand-in for ARCore's Camera (com.google.ar.core, not served here): tracking while the stand-in
// plane is in view; held 1.5 m above the origin, identity view and projection.
package com.google.ar.core;

import android.opengl.Matrix;

public class Camera {
    private final boolean tracking;

    Camera(boolean tracking) {
        this.tracking = tracking;
    }

    public TrackingState getTrackingState() {
        return tracking ? TrackingState.TRACKING : TrackingState.PAUSED;
    }

    public Pose getPose() {
        return new Pose(0f, 1.5f, 0f);
    }

    public void getViewMatrix(float[] viewMatrix, int offset) {
        Matrix.setIdentityM(viewMatrix, offset);
    }

    public void getProjectionMatrix(float[] projectionMatrix, int offset, float near, float far) {
        Matrix.setIdentityM(projectionMatrix, offset);
    }
}
