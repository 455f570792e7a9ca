/*
 * Handles a share tap: it collapses the owner's action menu, then asks the host to share.
 */
package com.cytenex.fragment;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

	final FriendsListFragment owner;

	ShareClickListener(FriendsListFragment f) {
		owner = f;
	}

	@Override
	public void onClick(View v) {
		owner.fabMenu.collapse();
		owner.listener.onShareRequested();
	}
}
