/*
 * Part of the stand-in for the Facebook SDK (a sign-in service that can't be had here): the one
 * Facebook account that sign-in and Graph requests answer from. Only a test's or a run's own call
 * sets it; with none, sign-in is cancelled and Graph requests fail.
 */
package com.facebook;

import java.util.Arrays;
import java.util.List;

public final class FacebookAccount {

    static FacebookAccount current;

    final String id;
    final String name;
    final String email;
    final String pictureUrl;
    final List<String> friendIds;

    private FacebookAccount(String id, String name, String email, String pictureUrl, List<String> friendIds) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.pictureUrl = pictureUrl;
        this.friendIds = friendIds;
    }

    public static void set(String id, String name, String email, String pictureUrl, String... friendIds) {
        current = new FacebookAccount(id, name, email, pictureUrl, Arrays.asList(friendIds));
    }

    public static void clear() {
        current = null;
        AccessToken.currentAccessToken = null;
        Profile.currentProfile = null;
    }

    /**
     * Signs the account in: the current access token and profile become its own. Null when no
     * account is set, which callers treat as a cancelled sign-in.
     */
    public static AccessToken signIn() {
        if (current == null) {
            return null;
        }
        Profile.currentProfile = new Profile(current);
        AccessToken.setCurrentAccessToken(new AccessToken("token-" + current.id, current.id));
        return AccessToken.currentAccessToken;
    }
}
