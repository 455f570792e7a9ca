/*
 * Final step of the linking chain when the picture download threw: reports the outcome of saving
 * the Facebook fields to the original listener, mapped the same way as in UserSaveCallback.
 */
package com.cytenex;

import com.parse.ParseException;
import com.parse.SaveCallback;

class UserSaveFailCallback implements SaveCallback {
    final FacebookPhotoLoader loader;

    UserSaveFailCallback(FacebookPhotoLoader facebookPhotoLoader) {
        loader = facebookPhotoLoader;
    }

    @Override
    public void done(ParseException e) {
        if(e == null) {
            loader.parent.listener.onFailure();
        } else {
            loader.parent.listener.onSuccess();
        }
    }
}
