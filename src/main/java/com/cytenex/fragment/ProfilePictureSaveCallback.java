/*
 * After a profile picture file uploads, sets it as the user's profilePicture and saves the user
 * with saveEventually, which Parse retries later when offline; a failed upload leaves the user
 * unchanged.
 */
package com.cytenex.fragment;

import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseUser;
import com.parse.SaveCallback;

class ProfilePictureSaveCallback implements SaveCallback {
	final NavigationDrawerFragment fragment;
	final ParseUser user;
	final ParseFile file;

	ProfilePictureSaveCallback(NavigationDrawerFragment fragment, ParseUser user, ParseFile file) {
		this.fragment = fragment;
		this.user = user;
		this.file = file;
	}

	@Override
	public void done(ParseException ex) {
		if(ex != null) return;

		user.put("profilePicture", file);
		user.saveEventually();
	}
}
