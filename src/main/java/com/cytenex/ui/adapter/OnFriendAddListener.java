/*
 * Callback when the add button is tapped for a user's row.
 */
package com.cytenex.ui.adapter;

import android.view.View;

import com.parse.ParseUser;

public interface OnFriendAddListener {
    public void onFriendAdd(View view, ParseUser user);
}
