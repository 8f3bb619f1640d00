/*
 * Stand-in for the Weibo Android SDK (com.sina.weibo.sdk.auth.Oauth2AccessToken), written for
 * this project. Holds only the members the app calls (isSessionValid, getAccessToken, getUid)
 * plus the setters the stand-in sign-in uses to fill it. Behaviour: local sign-in; the token it
 * carries belongs to the local identity made by openapi.WBAPIFactory.
 */
package com.sina.weibo.sdk.auth;

import android.text.TextUtils;

/** Access token of a Weibo sign-in. */
public class Oauth2AccessToken {
    private String accessToken = "";
    private String uid = "";
    private long expiresTime;

    /** True when there is a token whose expiry time has not passed. */
    public boolean isSessionValid() {
        return !TextUtils.isEmpty(accessToken) && System.currentTimeMillis() < expiresTime;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUid() {
        return uid;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /** @param expiresTime end of validity, in milliseconds since the epoch */
    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }
}
