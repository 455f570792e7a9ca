/*
 * Handles a tap on a row's add button. The row switches at once to the added state, and then the
 * adapter's OnFriendAddListener, if set, is told which user was chosen.
 */
package com.cytenex.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.parse.ParseUser;

class FriendAddClickListener implements View.OnClickListener {
    final FacebookFriendsAdapter adapter;
    final TextView addButton;
    final ImageView addedIcon;
    final ParseUser user;

    FriendAddClickListener(FacebookFriendsAdapter callingAdapter, TextView button, ImageView icon, ParseUser curUser) {
        adapter = callingAdapter;
        addButton = button;
        addedIcon = icon;
        user = curUser;
    }

    @Override
    public void onClick(View v) {
        addButton.setClickable(false);
        // v is the add button itself, since FacebookFriendsAdapter attaches this listener to that
        // button.
        v.setVisibility(View.INVISIBLE);
        addedIcon.setVisibility(View.VISIBLE);
        if (adapter.listener != null) {
            adapter.listener.onFriendAdd(v, user);
        }
    }
}
