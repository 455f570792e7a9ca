package com.cytenex.activity;

import com.parse.ParseException;
import com.parse.SaveCallback;
import com.cytenex.CytenexApplication;

/**
 * Reports a failed save to the form; after a save goes on to the friends list.
 */
class SaveFriendCallback implements SaveCallback {

    final SignUpFriendCallback parent;

    SaveFriendCallback(SignUpFriendCallback parent) {
        this.parent = parent;
    }

    @Override
    public void done(ParseException e) {
        if (e != null) {
            parent.parent.callback.onError(e);
            return;
        }
        parent.parent.callback.onSuccess();
        // The notification goes to the looked-up user, whose id must be non-null.
        CytenexApplication.sendFriendRequestNotification(parent.user.getObjectId());
        parent.parent.activity.goToFriendsList();
    }
}
