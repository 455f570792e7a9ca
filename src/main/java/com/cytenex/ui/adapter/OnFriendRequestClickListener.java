/*
 * Callback when a friend request's accept button is tapped for a user.
 */
package com.cytenex.ui.adapter;

import android.view.View;

import com.parse.ParseUser;

public interface OnFriendRequestClickListener {
    public void onFriendAdd(View view, ParseUser user);
}
