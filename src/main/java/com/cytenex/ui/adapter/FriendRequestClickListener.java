/*
 * Handles a tap on a friend request's accept button. It disables and hides the button, shows the
 * added icon, and then passes the user to the adapter's OnFriendRequestClickListener if one is
 * set.
 */
package com.cytenex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.parse.ParseUser;

class FriendRequestClickListener implements View.OnClickListener {
    final FriendRequestAdapter adapter;
    final TextView addButton;
    final ImageView addedIcon;
    final ParseUser user;

    FriendRequestClickListener(FriendRequestAdapter callingAdapter, TextView button, ImageView icon, ParseUser curUser) {
        adapter = callingAdapter;
        addButton = button;
        addedIcon = icon;
        user = curUser;
    }

    @Override
    public void onClick(View v) {
        addButton.setClickable(false);
        v.setVisibility(View.INVISIBLE);
        addedIcon.setVisibility(View.VISIBLE);
        // The row changes even when no listener is set, because the view updates come before this
        // check.
        if (adapter.listener != null) {
            adapter.listener.onFriendAdd(v, user);
        }
    }
}
