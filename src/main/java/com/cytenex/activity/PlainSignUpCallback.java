package com.cytenex.activity;

import com.cytenex.fragment.RegisterResultCallback;
import com.parse.ParseException;
import com.parse.SignUpCallback;

/**
 * Sign-up without an inviter to befriend: reports to the form and goes on to the friends list.
 */
class PlainSignUpCallback implements SignUpCallback {
    final LoginActivity activity;
    final RegisterResultCallback callback;

    PlainSignUpCallback(LoginActivity activity, RegisterResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void done(ParseException e) {
        // The form hears the outcome before the screen moves on. On error the user stays on the
        // form.
        if (e == null) {
            callback.onSuccess();
            activity.goToFriendsList();
        } else {
            callback.onError(e);
        }
    }
}
