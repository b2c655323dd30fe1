// Stand-in for ARCore's Plane (com.google.ar.core, not served here): the stand-in floor, which
// holds every hit.
package com.google.ar.core;

public class Plane implements Trackable {
    public boolean isPoseInPolygon(Pose pose) {
        return true;
    }
}
