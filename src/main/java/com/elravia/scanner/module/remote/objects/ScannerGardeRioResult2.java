/*
 * Holds one response value mapped from the JSON key image_base64, read and written through a plain
 * getter and setter; the value is null until set.
 */
package com.elravia.scanner.module.remote.objects;

import androidx.annotation.Nullable;

import java.io.Serializable;

import json.JsonKey;

public final class ScannerGardeRioResult2 implements Serializable {

    @JsonKey("image_base64")
    @Nullable2
    private String imageProcessed;


    @Nullable2
    public final String getImageProcessed() {
        return imageProcessed;
    }

    public final void setImageProcessed(@Nullable2 String imageProcessed) {
        this.imageProcessed = imageProcessed;
    }
}
