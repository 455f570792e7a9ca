/*
 * Finishes the friends-list activity when the dialog button is pressed, closing that screen and
 * not only the dialog.
 */
package com.cytenex.activity;

import android.content.DialogInterface;

class FriendsExitListener implements DialogInterface.OnClickListener {

    final FriendsListActivity activity;

    FriendsExitListener(FriendsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        activity.finish();
    }
}
