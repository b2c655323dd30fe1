/*
 * The watermark removal answer of the app's server: the cleaned image as base64.
 */
package com.elravia.scanner.module.remote.objects;

import androidx.annotation.Nullable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ScannerRemoveWaterMarkResult implements Serializable {

    @SerializedName("imageData")
    @Nullable
    private String imageData;

    @Nullable
    public final String getImageData() {
        return imageData;
    }

    public final void setImageData(@Nullable String imageData) {
        this.imageData = imageData;
    }
}
