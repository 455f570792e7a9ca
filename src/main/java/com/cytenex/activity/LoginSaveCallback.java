/*
 * Turns a Parse save result into the login handler's onSuccess or onFailure, a null exception
 * meaning success; the exception itself is not passed on, and the activity is not read.
 */
package com.cytenex.activity;

import com.parse.ParseException;
import com.parse.SaveCallback;

class LoginSaveCallback implements SaveCallback {

    final LoginActivity activity;
    final LoginResultHandler callback;

    LoginSaveCallback(LoginActivity activity, LoginResultHandler callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void done(ParseException e) {
        if (e == null) {
            callback.onSuccess();

        } else {
            callback.onFailure();
        }
    }
}
