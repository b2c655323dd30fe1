package com.zalnevan.uc.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The answer of /api/avatar: the URL of the uploaded avatar.
 */
public class JBUserAvatarResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("avatar_url")
    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
