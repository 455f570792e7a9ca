/*
 * Finishes the feed activity when the dialog button is pressed, which closes that screen rather
 * than only the dialog.
 */
package com.cytenex.activity;

import android.content.DialogInterface;

class FeedExitListener implements DialogInterface.OnClickListener {

    final FeedActivity activity;

    FeedExitListener(FeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        activity.finish();
    }
}
