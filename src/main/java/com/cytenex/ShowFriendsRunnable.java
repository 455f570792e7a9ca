package com.cytenex;

import android.view.View;

import com.cytenex.ui.view.FriendItem;

import java.util.List;

/**
 * Shows a loaded friend list in place of the loading text; runs on the UI thread.
 */
class ShowFriendsRunnable implements Runnable {
    final FriendsListActivity activity;
    final List<FriendItem> friendItems;

    ShowFriendsRunnable(FriendsListActivity activity, List<FriendItem> friendItems) {
        this.activity = activity;
        this.friendItems = friendItems;
    }

    @Override
    public void run() {
        // An empty list still hides the loading text, which leaves the list blank.
        activity.adapter.setFriends(friendItems);
        activity.loadingView.setVisibility(View.GONE);
    }
}
