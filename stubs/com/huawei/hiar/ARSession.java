// Stand-in for the Huawei AR Engine's ARSession (com.huawei.hiar, not served here): each update()
// is the next frame of the walk that arstandin.ArStandInScene reads from scanner.ar.points.
package com.huawei.hiar;

import android.content.Context;

import arstandin.ArStandInScene;

public class ARSession {
    private final ArStandInScene.Walk walk = new ArStandInScene.Walk();
    private boolean geometryChanged = true;

    public ARSession(Context context) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void setCameraTextureName(int textureId) {
    }

    public void setDisplayGeometry(int rotation, int widthPx, int heightPx) {
        geometryChanged = true;
    }

    public ARFrame update() {
        ARFrame frame = new ARFrame(walk.next(), geometryChanged);
        geometryChanged = false;
        return frame;
    }
}
