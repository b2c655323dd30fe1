/*
 * The upload token of /api/upload/token: url is where the file is put (HTTP PUT), fileKey names the
 * stored file to the server afterwards. Java getters, so callers may write getFileKey() or fileKey.
 */
package com.elravia.scanner.module.remote.objects;

import androidx.annotation.Nullable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ScannerFileUploadToken implements Serializable {

    @SerializedName("url")
    @Nullable
    private String url;

    @SerializedName("file_key")
    @Nullable
    private String fileKey;

    @Nullable
    public final String getUrl() {
        return url;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }

    @Nullable
    public final String getFileKey() {
        return fileKey;
    }

    public final void setFileKey(@Nullable String fileKey) {
        this.fileKey = fileKey;
    }
}
