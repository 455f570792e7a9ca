/*
 * Receives the Facebook friend list for the owning fragment. A null or empty list is treated like
 * a failure: the progress bar is hidden and the no-friends text is shown. Otherwise the list is
 * handed to the owner to display.
 */
package com.cytenex.fragment;

import android.view.View;

import com.cytenex.facebook.FriendsListener;

import java.util.List;

class FriendListCallback implements FriendsListener {

    final FbFriendsFragment owner;

    FriendListCallback(FbFriendsFragment f) {
        owner = f;
    }

    @Override
    public void onFriendsLoaded(List<String> list) {
        if (list == null || list.isEmpty()) {
            owner.loadingProgress.setVisibility(View.GONE);
            owner.noFriendsText.setVisibility(View.VISIBLE);
        } else {
            owner.showFriends(list);
        }
    }

    @Override
    public void onFailure() {
        owner.loadingProgress.setVisibility(View.GONE);
        owner.noFriendsText.setVisibility(View.VISIBLE);
    }
}
