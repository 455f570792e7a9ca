/*
 * Stand-in for the Facebook SDK's Profile (a sign-in service that can't be had here): the profile
 * of the stand-in account once it signed in.
 */
package com.facebook;

import android.net.Uri;

public class Profile {

    static Profile currentProfile;

    private final FacebookAccount account;

    Profile(FacebookAccount account) {
        this.account = account;
    }

    public static Profile getCurrentProfile() {
        return currentProfile;
    }

    /**
     * The width and height are ignored; the SDK builds a picture address for the asked size.
     */
    public Uri getProfilePictureUri(int width, int height) {
        return account.pictureUrl == null ? null : Uri.parse(account.pictureUrl);
    }
}
