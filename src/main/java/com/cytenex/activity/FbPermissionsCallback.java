package com.cytenex.activity;

import com.cytenex.CytenexApplication;
import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

/**
 * Result of the Facebook login: a cancelled one fails, a new account first gets its Facebook
 * profile, and then the inviter is added.
 */
class FbPermissionsCallback implements LogInCallback {
    final FbLoginCallback loginCallback;
    final ParseUser user;

    FbPermissionsCallback(FbLoginCallback loginCallback, ParseUser user) {
        this.loginCallback = loginCallback;
        this.user = user;
    }

    @Override
    public void done(ParseUser parseUser, ParseException e) {
        // A null user means the Facebook login was cancelled or failed.
        if (parseUser == null) {
            loginCallback.callback.onFailure();
        } else if (parseUser.isNew()) {
            // A new account first gets its Facebook profile; the result callback then carries on.
            CytenexApplication.linkFacebookAccount(new FbLoginResultCallback(this), true);
        } else {
            // user is the inviter looked up before the login, or null without one.
            loginCallback.activity.addFriend(user, loginCallback.callback);
        }
    }
}
