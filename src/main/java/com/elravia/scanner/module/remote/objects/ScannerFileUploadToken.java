/*
 * An upload ticket of the app's server: the address the uploaded file is reachable at.
 */
package com.elravia.scanner.module.remote.objects;

import androidx.annotation.Nullable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ScannerFileUploadToken implements Serializable {

    @SerializedName("url")
    @Nullable
    private String url;

    @Nullable
    public final String getUrl() {
        return url;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }
}
