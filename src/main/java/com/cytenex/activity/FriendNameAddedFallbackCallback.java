/*
 * Like FriendNameAddedCallback on success, but it also overrides onFailure so the friends fragment
 * is shown either way; the failure path shows no toast, so the user only sees the screen change.
 */
package com.cytenex.activity;

import android.widget.Toast;

import com.cytenex.ResultCallback;

class FriendNameAddedFallbackCallback extends ResultCallback {

    final FriendsListActivity activity;
    final String friendName;

    FriendNameAddedFallbackCallback(FriendsListActivity activity, String friendName) {
        this.activity = activity;
        this.friendName = friendName;
    }

    @Override
    public void onSuccess() {

        Toast.makeText(activity.getApplicationContext(), friendName + " was added to your friend list.", Toast.LENGTH_LONG).show();

        activity.showFriendsFragment();
    }

    @Override
    public void onFailure() {

        activity.showFriendsFragment();
    }
}
