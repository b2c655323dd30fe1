// Stand-in for the Huawei AR Engine's ARPlane (com.huawei.hiar, not served here): the stand-in
// floor, which holds every hit.
package com.huawei.hiar;

public class ARPlane implements ARTrackable {
    public boolean isPoseInPolygon(ARPose pose) {
        return true;
    }
}
