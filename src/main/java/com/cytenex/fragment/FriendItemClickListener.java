/*
 * Turns a tap on a friend row into the friend itself. It looks up the user at the tapped position
 * in the owner's adapter and hands that user to the host.
 */
package com.cytenex.fragment;

import android.view.View;

import com.cytenex.ui.adapter.OnFriendClickListener;

class FriendItemClickListener implements OnFriendClickListener {

    final FriendsListFragment owner;

    FriendItemClickListener(FriendsListFragment f) {
        owner = f;
    }

    @Override
    public void onFriendClick(View view, int position) {
        owner.listener.onFriendSelected(owner.friendsAdapter.getUser(position));
    }
}
