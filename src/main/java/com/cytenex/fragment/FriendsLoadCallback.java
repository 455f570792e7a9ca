/*
 * Handles the result of the friends query for the owning fragment. It always hides the progress
 * bar and reveals the Facebook-friend button. It then either hands a non-empty list to the adapter
 * or shows the no-friend text. When the query failed, an error message replaces that text.
 */
package com.cytenex.fragment;

import android.view.View;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

import java.util.List;

class FriendsLoadCallback implements FindCallback<ParseUser> {

    final FriendsListFragment owner;

    FriendsLoadCallback(FriendsListFragment f) {
        owner = f;
    }

    @Override
    public void done(List<ParseUser> friendsList, ParseException e) {
        owner.progressBar.setVisibility(View.GONE);
        owner.findFbFriendButton.setVisibility(View.VISIBLE);
        if (e == null) {
            // An empty but successful result shows the default no-friend text unchanged.
            if (!friendsList.isEmpty()) {
                // Create the friend list adapter
                owner.friendsAdapter.setUsers(friendsList);
            } else {
                owner.noFriendText.setVisibility(View.VISIBLE);
            }
        } else {
            owner.noFriendText
                    .setText("Unable to retrieve the friend list.\nPlease try again later.");
            owner.noFriendText.setVisibility(View.VISIBLE);
        }
    }
}
