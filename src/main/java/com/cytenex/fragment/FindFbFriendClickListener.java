/*
 * Forwards a tap on the find-Facebook-friend button, unchanged, to the owning fragment's host
 * listener.
 */
package com.cytenex.fragment;

import android.view.View;

class FindFbFriendClickListener implements View.OnClickListener {

	final FriendsListFragment owner;

	FindFbFriendClickListener(FriendsListFragment f) {
		owner = f;
	}

	@Override
	public void onClick(View v) {
		owner.listener.onFindFbFriendRequested();
	}
}
