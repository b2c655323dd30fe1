// Stand-in for the Huawei AR Engine's ARPose (com.huawei.hiar, not served here): a position in
// metres.
package com.huawei.hiar;

public class ARPose {
    private final float x;
    private final float y;
    private final float z;

    ARPose(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float tx() {
        return x;
    }

    public float ty() {
        return y;
    }

    public float tz() {
        return z;
    }
}
