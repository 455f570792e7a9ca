/*
 * Captures a Facebook access token change for the login activity: it stops the activity's tracker,
 * makes the new token current in the SDK and stores it in activity.accessToken.
 */
package com.cytenex.activity;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;

class LoginAccessTokenTracker extends AccessTokenTracker {

    final LoginActivity activity;

    LoginAccessTokenTracker(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
        // Tracking stops at the first change, so later token changes no longer reach the activity.
        activity.accessTokenTracker.stopTracking();
        AccessToken.setCurrentAccessToken(currentAccessToken);
        activity.accessToken = currentAccessToken;
    }
}
