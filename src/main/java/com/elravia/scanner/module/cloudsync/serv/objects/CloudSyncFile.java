/*
 * One document zip kept in the account's cloud (/api/cloud/file/create, update, list): serverId
 * (file_id in requests), version, expireTime in seconds, url where the zip is fetched from. Java
 * getters, so callers may write getVersion() or version.
 */
package com.elravia.scanner.module.cloudsync.serv.objects;

import androidx.annotation.Nullable;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class CloudSyncFile implements Serializable {

    @SerializedName("file_id")
    private int serverId;

    @SerializedName("version")
    private int version;

    @SerializedName("expire_time")
    private long expireTime;

    @SerializedName("url")
    @Nullable
    private String url;

    public final int getServerId() {
        return serverId;
    }

    public final int getVersion() {
        return version;
    }

    public final long getExpireTime() {
        return expireTime;
    }

    @Nullable
    public final String getUrl() {
        return url;
    }
}
