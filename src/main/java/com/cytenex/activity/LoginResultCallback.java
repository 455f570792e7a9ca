/*
 * Maps a Parse login result onto the fragment's callback: a non-null user counts as success, after
 * which the activity moves to the friends list; the exception is not read, so only the user
 * decides the outcome.
 */
package com.cytenex.activity;

import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

class LoginResultCallback implements LogInCallback {

    final LoginActivity activity;
    final com.cytenex.fragment.LoginResultCallback fragment;

    LoginResultCallback(LoginActivity activity, com.cytenex.fragment.LoginResultCallback fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void done(ParseUser parseUser, ParseException e) {

        if (parseUser != null) {

            // The fragment is told of success before navigation starts.
            fragment.onSuccess();

            activity.goToFriendsList();
        } else {
            fragment.onFailure();
        }
    }
}
