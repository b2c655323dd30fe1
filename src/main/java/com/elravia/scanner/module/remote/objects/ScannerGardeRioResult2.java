/*
 * Holds one response value mapped from the JSON key image_base64, read and written through a plain
 * getter and setter; the value is null until set.
 */
package com.elravia.scanner.module.remote.objects;

import androidx.annotation.Nullable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ScannerGardeRioResult2 implements Serializable {

    @SerializedName("image_base64")
    @Nullable
    private String imageProcessed;


    @Nullable
    public final String getImageProcessed() {
        return imageProcessed;
    }

    public final void setImageProcessed(@Nullable String imageProcessed) {
        this.imageProcessed = imageProcessed;
    }
}
