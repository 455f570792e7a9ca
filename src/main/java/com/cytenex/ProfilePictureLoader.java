package com.cytenex;

import android.content.Context;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseUser;

import bolts.Continuation;
import bolts.Task;

/**
 * Fetches the cached author's profile picture and mirrors the push to the watch with it.
 */
class ProfilePictureLoader implements GetCallback<ParseUser>, Continuation<byte[], Void> {
    final Receiver receiver;
    final Context context;
    final String id;
    final String text;

    ProfilePictureLoader(Receiver receiver, Context context, String id, String text) {
        this.receiver = receiver;
        this.context = context;
        this.id = id;
        this.text = text;
    }

    @Override
    public void done(ParseUser user, ParseException e) {
        // The watch needs a picture to show, so an author without one is not mirrored.
        ParseFile picture = user == null ? null : user.getParseFile("profilePicture");
        if (picture != null) {
            // onSuccess skips this continuation when the download fails, so no watch notification
            // goes out then.
            picture.getDataInBackground().onSuccess(this);
        }
    }

    @Override
    public Void then(Task<byte[]> task) {
        // The downloaded bytes are sent together with the push's id and text.
        receiver.sendWearNotification(context, id, text, task.getResult());
        return null;
    }
}
