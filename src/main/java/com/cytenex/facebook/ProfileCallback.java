/*
 * Turns a Graph API profile response into a ProfileListener call, reading id, email and name from
 * the JSON body and a 256 by 256 picture URI from the cached Facebook profile.
 */
package com.cytenex.facebook;

import android.net.Uri;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;

final class ProfileCallback implements GraphRequest.Callback {
	final ProfileListener listener;
	ProfileCallback(ProfileListener listener) {
		this.listener = listener;
	}
	@Override
	public void onCompleted(GraphResponse response) {
		// A missing response or JSON body is reported as a failure before any field is read.
		if(response == null || response.getJSONObject() == null){
			listener.onFailure();
			return;
		}

		String fbId = response.getJSONObject().optString("id");
		String fbEmail = response.getJSONObject().optString("email");
		String fbName = response.getJSONObject().optString("name");
		Uri pictureUri = null;

		if(Profile.getCurrentProfile() != null){
		    pictureUri = Profile.getCurrentProfile().getProfilePictureUri(256, 256);
		}

		if(fbId != null){
			listener.onSuccess(fbId, fbEmail, fbName, pictureUri);
		} else {
			listener.onFailure();
		}
	}
}
