// Stand-in for the Huawei AR Engine's ARHitResult (com.huawei.hiar, not served here): a hit on
// the stand-in plane.
package com.huawei.hiar;

public class ARHitResult {
    private final ARPose pose;

    ARHitResult(ARPose pose) {
        this.pose = pose;
    }

    public ARTrackable getTrackable() {
        return new ARPlane();
    }

    public ARPose getHitPose() {
        return pose;
    }
}
