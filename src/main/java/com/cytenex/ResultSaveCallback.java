package com.cytenex;

import com.parse.ParseException;
import com.parse.SaveCallback;

/**
 * Reports a save as success when it raised no error, passing the error on.
 */
class ResultSaveCallback implements SaveCallback {
    final ParseResultCallback callback;

    ResultSaveCallback(ParseResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void done(ParseException e) {
        // Success means exactly a null error, so callers need not check both.
        callback.onResult(e == null, e);
    }
}
