/*
 * Receives the current user's friends for the widget configuration screen and fills its adapter.
 * An empty list leaves the adapter unchanged. A query error shows a toast and closes the screen,
 * which keeps the cancelled result set in onCreate.
 */
package com.cytenex;

import android.widget.Toast;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

import java.util.List;

class FriendsLoadCallback implements FindCallback<ParseUser> {
    final UserWallAppWidgetConfigureActivity activity;

    FriendsLoadCallback(UserWallAppWidgetConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(List<ParseUser> parseUsers, ParseException e) {
        if (e == null) {
            if (!parseUsers.isEmpty()) {
                activity.friendAdapter.setUsers(parseUsers);
            }
        } else {
            Toast.makeText(activity.rootView.getContext(), "An error occured, please try again later.", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    }
}
