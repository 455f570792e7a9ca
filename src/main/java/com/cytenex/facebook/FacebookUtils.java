/*
 * Starts asynchronous Graph API GET requests for the current user's profile and friend list, using
 * the current access token, and passes each response through a callback to the given listener.
 */
package com.cytenex.facebook;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

public class FacebookUtils {

	public static void fetchProfile(ProfileListener listener){
		GraphRequest req = new GraphRequest(AccessToken.getCurrentAccessToken(), "/me",  null, HttpMethod.GET, new ProfileCallback(listener));
		req.executeAsync();
	}

	public static void fetchFriends(FriendsListener listener){
		GraphRequest req = new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/friends", null, HttpMethod.GET, new FriendsCallback(listener));
		req.executeAsync();

	}

	
}
