/*
 * Stand-in for the Facebook SDK's AccessToken (a sign-in service that can't be had here): the
 * token of the stand-in account once it signed in.
 */
package com.facebook;

import java.util.ArrayList;

public class AccessToken {

    static AccessToken currentAccessToken;

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        AccessToken oldAccessToken = currentAccessToken;
        currentAccessToken = accessToken;
        // Trackers are called at once, even when the token is unchanged; the SDK notifies them
        // only on a change.
        for (AccessTokenTracker tracker : new ArrayList<>(AccessTokenTracker.tracking)) {
            tracker.onCurrentAccessTokenChanged(oldAccessToken, accessToken);
        }
    }
}
