/*
 * Receives a profile fetch result; pictureUri is null when no profile is cached.
 */
package com.cytenex.facebook;

import android.net.Uri;

public interface ProfileListener {

	void onFailure();
	void onSuccess(String facebookId, String email, String username, Uri pictureUri);
	
}
