/*
 * Forwards a tap on the pending-requests notice to the host's onRequestsRequested, through the
 * owning friends list fragment.
 */
package com.cytenex.fragment;

import android.view.View;

class RequestsNotificationClickListener implements View.OnClickListener {

	final FriendsListFragment owner;

	RequestsNotificationClickListener(FriendsListFragment f) {
		owner = f;
	}

	@Override
	public void onClick(View v) {
		owner.listener.onRequestsRequested();
	}
}
