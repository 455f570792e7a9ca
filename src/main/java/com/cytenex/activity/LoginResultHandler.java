package com.cytenex.activity;

import android.content.Intent;
import android.widget.Toast;

import com.parse.ParseUser;

/**
 * Leads on after a Facebook sign-in, or for a user already signed in: to the username screen
 * while the account still needs a username, else to the friends list.
 */
class LoginResultHandler {
    final LoginActivity activity;

    LoginResultHandler(LoginActivity activity) {
        this.activity = activity;
    }

    public void onSuccess() {
        // Expects a signed-in user. While this flag is set, every sign-in leads to the username
        // screen first.
        if (ParseUser.getCurrentUser().getBoolean("needsUsernameUpdate")) {
            activity.startActivity(new Intent(activity, UsernameChangerActivity.class));
            // Finished, so Back from the username screen does not return to login.
            activity.finish();
        } else {
            activity.goToFriendsList();
        }
    }

    public void onFailure() {
        Toast.makeText(activity.getApplicationContext(), "Facebook login failed, please try again", Toast.LENGTH_LONG).show();
    }
}
