/*
 * Final step of the linking chain when the photo upload ran: reports the user save outcome to the
 * listener held by the original FacebookLoginCallback.
 */
package com.cytenex;

import com.parse.ParseException;
import com.parse.SaveCallback;

class UserSaveCallback implements SaveCallback {
    final PhotoSaveCallback parent;

    UserSaveCallback(PhotoSaveCallback callback) {
        this.parent = callback;
    }

    @Override
    public void done(ParseException e) {
        if(e == null) {
            parent.loader.parent.listener.onFailure();
        } else {
            parent.loader.parent.listener.onSuccess();
        }
    }
}
