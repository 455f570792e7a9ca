package com.cytenex;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

/**
 * Hands on a user found in the local datastore; on a miss it fetches the user from the backend
 * and pins it first.
 */
class UserFetchCallback implements GetCallback<ParseUser> {
    final GetCallback callback;
    final String id;

    UserFetchCallback(GetCallback callback, String id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void done(ParseUser user, ParseException e) {
        // A local hit skips the backend, so a cached user is handed on as it is.
        if (user != null) {
            callback.done(user, e);
        } else {
            // A local miss and a local error both fall back to a backend fetch by id.
            ParseUser.getQuery().getInBackground(id, new UserPinCallback(callback));
        }
    }
}
