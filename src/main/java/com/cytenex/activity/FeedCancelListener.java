/*
 * Closes a feed dialog by cancelling it when its button is pressed; the held feed activity is
 * never read.
 */
package com.cytenex.activity;

import android.content.DialogInterface;

class FeedCancelListener implements DialogInterface.OnClickListener {

    final FeedActivity activity;

    FeedCancelListener(FeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        dialog.cancel();
    }
}
