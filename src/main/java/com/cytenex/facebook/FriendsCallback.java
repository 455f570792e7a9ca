package com.cytenex.facebook;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a "/me/friends" Graph response into the list of friend ids, reporting failure when the
 * response or its JSON body is null.
 */
final class FriendsCallback implements GraphRequest.Callback {
	final FriendsListener listener;

	FriendsCallback(FriendsListener listener) {
		this.listener = listener;
	}

	@Override
	public void onCompleted(GraphResponse response) {
		// A missing response or body counts as failure. A body with no data array does not.
		if(response == null || response.getJSONObject() == null){
			listener.onFailure();
			return;
		}
		JSONArray data = response.getJSONObject().optJSONArray("data");
		List<String> friends = new ArrayList<String>();
		// A missing data array gives an empty list, which is reported as loaded.
		for(int i = 0; data != null && i < data.length(); i++){
			friends.add(data.optJSONObject(i).optString("id"));
		}
		listener.onFriendsLoaded(friends);
	}
}
