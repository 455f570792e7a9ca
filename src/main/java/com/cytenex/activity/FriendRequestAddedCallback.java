/*
 * Shows a short confirmation toast through the friend-requests activity's application context when
 * the result reports success; only onSuccess is overridden here.
 */
package com.cytenex.activity;

import android.widget.Toast;

import com.cytenex.ResultCallback;

class FriendRequestAddedCallback extends ResultCallback {

    final FriendRequestsActivity activity;

    FriendRequestAddedCallback(FriendRequestsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {

        Toast.makeText(activity.getApplicationContext(), "Friend added with success", Toast.LENGTH_SHORT).show();
    }
}
