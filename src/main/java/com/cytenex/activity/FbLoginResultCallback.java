/*
 * Receives the result of a step started from FbPermissionsCallback: onSuccess calls the login
 * handler's onFailure, and onFailure has the login activity add the looked-up user as a friend
 * with that handler.
 */
package com.cytenex.activity;

import com.cytenex.ActionListener;

class FbLoginResultCallback implements ActionListener {
    final FbPermissionsCallback parent;

    FbLoginResultCallback(FbPermissionsCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess() {
        parent.loginCallback.callback.onFailure();
    }

    @Override
    public void onFailure() {
        parent.loginCallback.activity.addFriend(parent.user, parent.loginCallback.callback);
    }
}
