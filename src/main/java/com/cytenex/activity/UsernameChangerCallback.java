package com.cytenex.activity;

import com.parse.ParseException;
import com.cytenex.ResultCallback2;

/**
 * Forwards the result unchanged to the wrapped callback; the activity reference is kept but not
 * used here.
 */
class UsernameChangerCallback implements ResultCallback2 {
    final UsernameChangerActivity activity;
    final ResultCallback2 callback;

    UsernameChangerCallback(UsernameChangerActivity activity, ResultCallback2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onResult(boolean result, ParseException e) {

        callback.onResult(result, e);
    }
}
