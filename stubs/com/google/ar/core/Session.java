// Stand-in for ARCore's Session (com.google.ar.core, not served here): each update() is the next
// frame of the walk that arstandin.ArStandInScene reads from scanner.ar.points.
package com.google.ar.core;

import android.content.Context;

import com.google.ar.core.exceptions.CameraNotAvailableException;

import arstandin.ArStandInScene;

public class Session {
    private final ArStandInScene.Walk walk = new ArStandInScene.Walk();
    private boolean geometryChanged = true;

    public Session(Context context) {
    }

    public void resume() throws CameraNotAvailableException {
    }

    public void pause() {
    }

    public void close() {
    }

    public void setCameraTextureName(int textureId) {
    }

    public void setDisplayGeometry(int rotation, int widthPx, int heightPx) {
        geometryChanged = true;
    }

    public Frame update() throws CameraNotAvailableException {
        Frame frame = new Frame(walk.next(), geometryChanged);
        geometryChanged = false;
        return frame;
    }
}
