/*
 * Handles the friends list's request query by only ever making the banner visible, never hiding
 * it; an empty result or an error leaves the banner as it was.
 */
package com.cytenex.fragment;

import android.view.View;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

import java.util.List;

/**
 * Shows the pending-requests banner when the current user has unanswered friend requests.
 */
class FriendRequestsCallback implements FindCallback<ParseUser> {

    final FriendsListFragment owner;

    FriendRequestsCallback(FriendsListFragment f) {
        owner = f;
    }

    @Override
    public void done(List<ParseUser> requests, ParseException e) {
        if (e == null && !requests.isEmpty()) {
            owner.requestsNotification.setVisibility(View.VISIBLE);
        }
    }
}
