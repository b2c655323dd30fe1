/*
 * Holds one response value mapped from the JSON key image_processed (Baidu's name; image_base64 also read), read and written through a plain
 * getter and setter; the value is null until set.
 */
package com.elravia.scanner.module.remote.objects;

import androidx.annotation.Nullable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ScannerGardeRioResult implements Serializable {

    @SerializedName(value = "image_processed", alternate = {"image_base64"})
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
