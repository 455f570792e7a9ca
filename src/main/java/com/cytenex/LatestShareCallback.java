package com.cytenex;

import com.cytenex.model.WallPost;
import com.parse.GetCallback;
import com.parse.ParseException;

/**
 * Updates the latest post to the user with the uploaded file, or creates the first one.
 */
class LatestShareCallback implements GetCallback<WallPost> {
    final PictureUploadCallback parent;

    LatestShareCallback(PictureUploadCallback parent) {
        this.parent = parent;
    }

    @Override
    public void done(WallPost post, ParseException e) {
        // A null post opens a new share, whether no earlier post exists or the query failed.
        if (post != null) {
            CytenexApplication.updateSharedPhoto(parent.file, post);
        } else {
            CytenexApplication.createSharedPhoto(parent.file, parent.user);
        }
    }
}
