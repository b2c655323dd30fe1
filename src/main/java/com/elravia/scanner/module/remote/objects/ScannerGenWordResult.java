/*
 * The Word export answer of the app's server (/api/doc/str2docx): the address of the made file.
 */
package com.elravia.scanner.module.remote.objects;

import androidx.annotation.Nullable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ScannerGenWordResult implements Serializable {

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
