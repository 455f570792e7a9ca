package com.cytenex;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.SaveCallback;

/**
 * Adds the looked-up user to the current user's friends, saves, then sends that user a friend
 * request; an unknown username reports failure.
 */
class FriendLookupCallback implements GetCallback<ParseUser>, SaveCallback {
    final ResultCallback callback;
    ParseUser friend;

    FriendLookupCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void done(ParseUser user, ParseException e) {
        // A null user means the username was not found or the lookup failed; the error itself is
        // not inspected.
        if (user == null) {
            callback.onFailure();
            return;
        }
        // Kept for the save callback below, which needs the friend's id.
        friend = user;
        ParseUser currentUser = ParseUser.getCurrentUser();
        currentUser.getRelation("friends").add(user);
        currentUser.saveInBackground(this);
    }

    @Override
    public void done(ParseException e) {
        if (e == null) {
            // Sent only after the save succeeds, so a failed save sends no request.
            CytenexApplication.sendFriendRequestNotification(friend.getObjectId());
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }
}
