/*
 * Holds profile fields that Gson fills from JSON by their @SerializedName keys and that Java
 * serialization writes to the cache and reads back. There are setters only for user id, nickname,
 * avatar URL, phone number and WeChat bind status. Login type, account status and WeChat nickname
 * stay private with getters alone, so they change only when a profile is read anew from JSON or
 * from the cache.
 */
package com.dordenia.common.profile.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The account profile the account host returns (/api/user). AccountProfileCache keeps it per
 * account id in CacheStorage, so it is Serializable. loginType is "sms", "wechat", "onekey" or
 * "passwd"; accountStatus 1 is an active account; wechatBindStatus 1 means WeChat is bound.
 */
public class AccountProfile implements Serializable {

    /**
     * Kept fixed so cached profiles stay readable after compatible field changes; changing it
     * makes profiles cached earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("avatar_url")
    private String avatarUrl;

    @SerializedName("phone_number")
    private String phoneNumber;

    @SerializedName("login_type")
    private String loginType;

    /**
     * A missing key leaves the primitive at 0, which does not count as active (1); likewise for
     * the bind status below.
     */
    @SerializedName("account_status")
    private int accountStatus;

    @SerializedName("wechat_bind_status")
    private int wechatBindStatus;

    @SerializedName("wechat_nickname")
    private String wechatNickname;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getLoginType() {
        return loginType;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public int getWechatBindStatus() {
        return wechatBindStatus;
    }

    public void setWechatBindStatus(int wechatBindStatus) {
        this.wechatBindStatus = wechatBindStatus;
    }

    public String getWechatNickname() {
        return wechatNickname;
    }
}
