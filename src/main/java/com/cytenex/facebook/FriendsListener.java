/*
 * Receives a friend-list fetch outcome: the loaded friends, or a failure.
 */
package com.cytenex.facebook;

import java.util.List;

public interface FriendsListener {

	void onFailure();
	
	void onFriendsLoaded(List<String> friends);
	
}
