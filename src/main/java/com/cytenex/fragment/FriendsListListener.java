/*
 * Host callbacks through which the friends list screen forwards each user action it does not
 * handle itself.
 */
package com.cytenex.fragment;

import com.parse.ParseUser;

public interface FriendsListListener {

	public void onFriendSelected(ParseUser selectedFriend);

	public void onShareRequested();

	public void onAddFriendRequested();

	public void onRequestsRequested();

	public void onFindFbFriendRequested();

}
