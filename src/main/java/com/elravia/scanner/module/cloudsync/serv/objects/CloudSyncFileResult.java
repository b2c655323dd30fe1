/*
 * The account's cloud files of /api/cloud/file/list.
 */
package com.elravia.scanner.module.cloudsync.serv.objects;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class CloudSyncFileResult implements Serializable {

    @SerializedName("list")
    @Nullable
    private List<CloudSyncFile> list;

    /**
     * Null when the response lacks a "list" key or holds JSON null there, so callers must handle
     * null as well as an empty list.
     */
    @Nullable
    public final List<CloudSyncFile> getList() {
        return list;
    }
}
