/*
 * Cancels the dialog whose button was pressed, leaving the friends-list activity open; the stored
 * activity is never read.
 */
package com.cytenex.activity;

import android.content.DialogInterface;

class FriendsCancelListener implements DialogInterface.OnClickListener {

    final FriendsListActivity activity;

    FriendsCancelListener(FriendsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        dialog.cancel();
    }
}
