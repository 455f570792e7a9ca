/*
 * Host callbacks for acting on a selected Parse user and for retrying.
 */
package com.cytenex.fragment;

import android.view.View;

import com.parse.ParseUser;

public interface FriendActionListener {
	public void onFriendAction(View v, ParseUser selectedUser);

	public void onRetry();
}
