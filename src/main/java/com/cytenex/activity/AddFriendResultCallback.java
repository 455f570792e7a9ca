/*
 * On a successful lookup result, shows a short confirmation toast and switches the friends-list
 * activity, reached through the parent dialog listener, to its friends fragment.
 */
package com.cytenex.activity;

import android.widget.Toast;

import com.cytenex.ResultCallback;

class AddFriendResultCallback extends ResultCallback {

    final AddFriendDialogListener parent;

    AddFriendResultCallback(AddFriendDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess() {

        Toast.makeText(parent.activity.getApplicationContext(), "Friend added", Toast.LENGTH_SHORT).show();
        parent.activity.showFriendsFragment();
    }
}
