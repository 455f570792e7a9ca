/*
 * Passes a Parse result and its exception unchanged to the wrapped callback; the activity
 * reference is held but never read.
 */
package com.cytenex.activity;

import com.parse.ParseException;
import com.cytenex.ParseResultCallback;

class UsernameChangerCallback implements ParseResultCallback {
    final UsernameChangerActivity activity;
    final ParseResultCallback callback;

    UsernameChangerCallback(UsernameChangerActivity activity, ParseResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean result, ParseException e) {

        callback.onResult(result, e);
    }
}
