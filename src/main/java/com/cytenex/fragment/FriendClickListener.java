/*
 * Host callback that receives the tapped view and the chosen Parse user.
 */
package com.cytenex.fragment;

import android.view.View;

import com.parse.ParseUser;

public interface FriendClickListener {
	public void onFriendClicked(View v, ParseUser selectedFriend);
}
