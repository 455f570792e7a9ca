/*
 * Takes the friend looked up for the profile screen and starts that screen's wall queries.
 */
package com.cytenex.activity;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

/**
 * The profile's friend has loaded: its walls load next.
 */
class ProfileUserCallback implements GetCallback<ParseUser> {
    final UserProfileActivity activity;

    ProfileUserCallback(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(ParseUser user, ParseException e) {
        if (user != null) {
            // Stored before loadWalls, whose queries take this friend; a null user leaves friend
            // unset, so nothing loads and onMessage ignores pushes.
            activity.friend = user;
            activity.loadWalls();
        }
    }
}
