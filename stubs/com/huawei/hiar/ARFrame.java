// Stand-in for the Huawei AR Engine's ARFrame (com.huawei.hiar, not served here): a hit anywhere
// on the screen lands on the frame's point of the stand-in plane, when it has one.
package com.huawei.hiar;

import java.nio.FloatBuffer;
import java.util.Collections;
import java.util.List;

public class ARFrame {
    private final float[] point;
    private final boolean geometryChanged;

    ARFrame(float[] point, boolean geometryChanged) {
        this.point = point;
        this.geometryChanged = geometryChanged;
    }

    public ARCamera getCamera() {
        return new ARCamera(point != null);
    }

    public List<ARHitResult> hitTest(float xPx, float yPx) {
        if (point == null) {
            return Collections.emptyList();
        }
        return Collections.singletonList(new ARHitResult(new ARPose(point[0], point[1], point[2])));
    }

    public boolean hasDisplayGeometryChanged() {
        return geometryChanged;
    }

    public void transformDisplayUvCoords(FloatBuffer uvCoords, FloatBuffer outUvCoords) {
        outUvCoords.put(uvCoords.duplicate());
        outUvCoords.position(0);
    }
}
