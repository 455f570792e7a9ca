package com.cytenex;

import com.parse.ParseException;
import com.parse.SaveCallback;

/**
 * Drops the result of updating a post.
 */
class SilentSaveCallback implements SaveCallback {
    /**
     * A failed update is dropped without telling the user.
     */
    @Override
    public void done(ParseException e) {
    }
}
