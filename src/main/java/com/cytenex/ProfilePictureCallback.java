package com.cytenex;

import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseUser;
import com.parse.SaveCallback;

/**
 * Puts the saved file on the user as its profile picture; the caller saves the user.
 */
class ProfilePictureCallback implements SaveCallback {
    final ParseUser user;
    final ParseFile file;
    final BooleanCallback callback;

    ProfilePictureCallback(ParseUser user, ParseFile file, BooleanCallback callback) {
        this.user = user;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void done(ParseException e) {
        if (e == null) {
            // This sets the picture in memory only; the user must still be saved to keep it.
            user.put("profilePicture", file);
            callback.onResult(true);
        } else {
            // On failure the user is left unchanged.
            callback.onResult(false);
        }
    }
}
