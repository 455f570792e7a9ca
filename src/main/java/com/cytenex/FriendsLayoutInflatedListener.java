/*
 * Wires the watch friend list once WatchViewStub has inflated its layout, storing the found views,
 * a vertical layout manager and the adapter in the activity's fields. The same object is the
 * adapter's click listener, so a tap looks up the friend at that adapter position and opens the
 * drawing screen with their user id.
 */
package com.cytenex;

import android.support.v7.widget.LinearLayoutManager;
import android.support.wearable.view.WatchViewStub;
import android.view.View;

import com.cytenex.ui.adapter.OnFriendClickListener;
import com.cytenex.ui.view.FriendsAdapter;

/**
 * Sets up the friend list once the watch layout is inflated; a tapped friend opens the drawing
 * screen for them.
 */
class FriendsLayoutInflatedListener implements WatchViewStub.OnLayoutInflatedListener, OnFriendClickListener {
    final FriendsListActivity activity;

    FriendsLayoutInflatedListener(FriendsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutInflated(WatchViewStub stub) {
        // The activity's view and adapter fields stay unset until this runs, so code using them
        // has to wait for inflation.
        activity.friendsRecyclerView = stub.findViewById(R.id.friends_recycler_view);
        activity.loadingView = stub.findViewById(R.id.loading_view);
        activity.layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        activity.friendsRecyclerView.setLayoutManager(activity.layoutManager);
        activity.adapter = new FriendsAdapter(this);
        activity.friendsRecyclerView.setAdapter(activity.adapter);
    }

    @Override
    public void onFriendClick(View view, int position) {
        activity.openMainActivity(activity.adapter.getFriend(position).getUserId());
    }
}
