// Stand-in for ARCore's HitResult (com.google.ar.core, not served here): a hit on the stand-in plane.
package com.google.ar.core;

public class HitResult {
    private final Pose pose;

    HitResult(Pose pose) {
        this.pose = pose;
    }

    public Trackable getTrackable() {
        return new Plane();
    }

    public Pose getHitPose() {
        return pose;
    }
}
