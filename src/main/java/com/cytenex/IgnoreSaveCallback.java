package com.cytenex;

import com.parse.ParseException;
import com.parse.SaveCallback;

/**
 * Drops the result of saving a new post.
 */
class IgnoreSaveCallback implements SaveCallback {
    /**
     * A failed save goes unnoticed, and the user is not told.
     */
    @Override
    public void done(ParseException e) {
    }
}
