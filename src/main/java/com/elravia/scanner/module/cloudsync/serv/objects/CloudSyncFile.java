/*
 * One document archive kept in the cloud (/api/cloud/file/create and /update): the server's id of
 * it, its version and when it expires (seconds). Java getters, so callers may write
 * getVersion() or version.
 */
package com.elravia.scanner.module.cloudsync.serv.objects;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class CloudSyncFile implements Serializable {

    @SerializedName("file_id")
    private int serverId;

    @SerializedName("version")
    private int version;

    @SerializedName("expire_time")
    private long expireTime;

    public final int getServerId() {
        return serverId;
    }

    public final void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public final int getVersion() {
        return version;
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    public final long getExpireTime() {
        return expireTime;
    }

    public final void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
