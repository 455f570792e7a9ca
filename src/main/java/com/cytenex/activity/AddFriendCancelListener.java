/*
 * Closes the add-friend dialog by cancelling it when its button is pressed; the held activity is
 * never read.
 */
package com.cytenex.activity;

import android.content.DialogInterface;

class AddFriendCancelListener implements DialogInterface.OnClickListener {

    final FriendsListActivity activity;

    AddFriendCancelListener(FriendsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        dialog.cancel();
    }
}
