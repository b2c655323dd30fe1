/*
 * The account's cloud archives (/api/cloud/file/list).
 */
package com.elravia.scanner.module.cloudsync.serv.objects;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class CloudSyncFileResult implements Serializable {

    @SerializedName("files")
    @Nullable
    private List<CloudSyncFile> files;

    @Nullable
    public final List<CloudSyncFile> getFiles() {
        return files;
    }

    public final void setFiles(@Nullable List<CloudSyncFile> files) {
        this.files = files;
    }
}
