package com.cytenex;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

/**
 * Pins a user fetched from the backend so later lookups find it locally, then hands it on.
 */
class UserPinCallback implements GetCallback<ParseUser> {
    final GetCallback callback;

    UserPinCallback(GetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void done(ParseUser user, ParseException e) {
        if (user != null) {
            // The pin is not awaited, so the user is handed on at once.
            user.pinInBackground();
        }
        callback.done(user, e);
    }
}
