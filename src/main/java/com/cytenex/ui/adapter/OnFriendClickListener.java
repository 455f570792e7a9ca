/*
 * Callback for a tap on a friend row, given its adapter position.
 */
package com.cytenex.ui.adapter;

import android.view.View;

public interface OnFriendClickListener {
    public void onFriendClick(View view, int position);
}
