package com.cytenex;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseUser;
import com.parse.SaveCallback;

/**
 * Saves the drawing for the looked-up user as a file, then puts it on the latest post to that
 * user, or on a new one.
 */
class PictureUploadCallback implements GetCallback<ParseUser>, SaveCallback {
    final byte[] photo;
    ParseUser user;
    ParseFile file;

    PictureUploadCallback(byte[] photo) {
        this.photo = photo;
    }

    @Override
    public void done(ParseUser user, ParseException e) {
        // An unknown user ends the upload silently, and nothing is reported.
        if (user != null) {
            this.user = user;
            file = new ParseFile(photo);
            file.saveInBackground(this);
        }
    }

    @Override
    public void done(ParseException e) {
        if (e == null) {
            // Runs only after the file has saved, so the post points at stored data.
            CytenexApplication.getLatestSentShare(user, new LatestShareCallback(this));
        }
    }
}
