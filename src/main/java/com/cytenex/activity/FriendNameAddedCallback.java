/*
 * On success, shows a long toast naming the added friend and returns the friends-list activity to
 * its friends fragment; friendName is only used in the message, so a null name prints as null.
 */
package com.cytenex.activity;

import android.widget.Toast;

import com.cytenex.ResultCallback;

class FriendNameAddedCallback extends ResultCallback {

    final FriendsListActivity activity;
    final String friendName;

    FriendNameAddedCallback(FriendsListActivity activity, String friendName) {
        this.activity = activity;
        this.friendName = friendName;
    }

    @Override
    public void onSuccess() {

        Toast.makeText(activity.getApplicationContext(), friendName + " was added to your friend list.", Toast.LENGTH_LONG).show();

        activity.showFriendsFragment();
    }
}
