// Stand-in for ARCore's Frame (com.google.ar.core, not served here): a hit anywhere on the screen
// lands on the frame's point of the stand-in plane, when it has one.
package com.google.ar.core;

import java.nio.FloatBuffer;
import java.util.Collections;
import java.util.List;

public class Frame {
    private final float[] point;
    private final boolean geometryChanged;

    Frame(float[] point, boolean geometryChanged) {
        this.point = point;
        this.geometryChanged = geometryChanged;
    }

    public Camera getCamera() {
        return new Camera(point != null);
    }

    public List<HitResult> hitTest(float xPx, float yPx) {
        if (point == null) {
            return Collections.emptyList();
        }
        return Collections.singletonList(new HitResult(new Pose(point[0], point[1], point[2])));
    }

    public boolean hasDisplayGeometryChanged() {
        return geometryChanged;
    }

    public void transformDisplayUvCoords(FloatBuffer uvCoords, FloatBuffer outUvCoords) {
        outUvCoords.put(uvCoords.duplicate());
        outUvCoords.position(0);
    }
}
