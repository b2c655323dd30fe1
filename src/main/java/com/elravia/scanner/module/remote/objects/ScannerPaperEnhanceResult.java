/*
 * Carries one response mapped from JSON by the Gson key names on its fields, and exposes each field
 * through a plain getter and setter with no checks or conversion.
 */
package com.elravia.scanner.module.remote.objects;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ScannerPaperEnhanceResult implements Serializable {

    /**
     * Mapped from the key position; the getter returns the stored list itself, with no copy and no
     * size check.
     */
    @SerializedName("position")
    @Nullable
    private List<Integer> positions;

    /**
     * The int fields hold 0 until set, so the value 0 gives no sign of whether a key was present.
     */
    @SerializedName("cropped_width")
    private int croppedWidth;

    @SerializedName("cropped_height")
    private int croppedHeight;

    @SerializedName("image_base64")
    @Nullable
    private String imageBase64;

    @SerializedName("angle")
    private int angle;

    @Nullable
    public final List<Integer> getPositions() {
        return positions;
    }

    public final void setPositions(@Nullable List<Integer> positions) {
        this.positions = positions;
    }

    @Nullable
    public final String getImageBase64() {
        return imageBase64;
    }

    public final void setImageBase64(@Nullable String imageBase64) {
        this.imageBase64 = imageBase64;
    }

    public final int getAngle() {
        return angle;
    }

    public final void setAngle(int angle) {
        this.angle = angle;
    }

    public final int getCroppedWidth() {
        return croppedWidth;
    }

    public final void setCroppedWidth(int croppedWidth) {
        this.croppedWidth = croppedWidth;
    }

    public final int getCroppedHeight() {
        return croppedHeight;
    }

    public final void setCroppedHeight(int croppedHeight) {
        this.croppedHeight = croppedHeight;
    }
}
