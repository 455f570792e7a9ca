package com.cytenex.activity;

import com.parse.ParseException;
import com.parse.SaveCallback;
import com.cytenex.CytenexApplication;

/**
 * Runs whether or not the save failed, since e is never checked.
 */
class SaveFriendCallback implements SaveCallback {

    final SignUpFriendCallback parent;

    SaveFriendCallback(SignUpFriendCallback parent) {
        this.parent = parent;
    }

    @Override
    public void done(ParseException e) {

        parent.parent.callback.onSuccess();
        // The notification goes to the looked-up user, whose id must be non-null.
        CytenexApplication.sendFriendRequestNotification(parent.user.getObjectId());
        parent.parent.activity.goToFriendsList();
    }
}
