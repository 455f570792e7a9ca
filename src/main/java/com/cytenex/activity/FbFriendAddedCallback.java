/*
 * Shows a short confirmation toast through the Facebook friends activity's application context
 * when the friend-add result reports success; only onSuccess is overridden here.
 */
package com.cytenex.activity;

import android.widget.Toast;

import com.cytenex.ResultCallback;

class FbFriendAddedCallback extends ResultCallback {

    final FbFriendsListActivity activity;

    FbFriendAddedCallback(FbFriendsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {

        Toast.makeText(activity.getApplicationContext(), "Friend added with success", Toast.LENGTH_SHORT).show();
    }
}
