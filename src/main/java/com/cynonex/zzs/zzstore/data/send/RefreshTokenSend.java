/*
 * A plain bean holding refresh_token and grant_type strings, with hand-written getters and
 * setters. It has no toString, equals or hashCode overrides, so equality is by object identity.
 */
package com.cynonex.zzs.zzstore.data.send;

public class RefreshTokenSend {
    private String refresh_token;
    private String grant_type;

    public String getGrant_type() {
        return grant_type;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
