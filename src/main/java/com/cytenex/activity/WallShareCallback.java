package com.cytenex.activity;

import com.cytenex.model.WallPost;
import com.parse.GetCallback;
import com.parse.ParseException;

/**
 * The latest post between me and the friend, sent or received: its picture loads next. With no
 * received post, My wall tells so.
 */
class WallShareCallback implements GetCallback<WallPost> {
    final UserProfileActivity activity;
    final boolean received;

    WallShareCallback(UserProfileActivity activity, boolean received) {
        this.activity = activity;
        this.received = received;
    }

    @Override
    public void done(WallPost post, ParseException e) {
        if (received) {
            // Set even when null, so an earlier received post is cleared when there is none.
            activity.receivedWall = post;
        }
        if (post != null) {
            post.getPicture().getDataInBackground(new WallImageCallback(this));
        } else if (received) {
            activity.adapter.refreshMyWall();
        }
    }
}
