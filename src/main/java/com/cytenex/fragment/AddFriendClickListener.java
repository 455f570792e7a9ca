/*
 * Handles a tap on the add-friend button: it collapses the owner's action menu, then asks the host
 * to add a friend.
 */
package com.cytenex.fragment;

import android.view.View;

class AddFriendClickListener implements View.OnClickListener {

	final FriendsListFragment owner;

	AddFriendClickListener(FriendsListFragment f) {
		owner = f;
	}

	@Override
	public void onClick(View v) {
		owner.fabMenu.collapse();
		owner.listener.onAddFriendRequested();
	}
}
