/*
 * Runs after a save finishes: on success it starts linking the Facebook account with an
 * FbLinkResultCallback that reuses this object's activity and progress dialog, and on error it
 * shows a long toast and dismisses the dialog itself.
 */
package com.cytenex.activity;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.parse.ParseException;
import com.parse.SaveCallback;
import com.cytenex.CytenexApplication;

class FbLinkSaveCallback implements SaveCallback {

    final FbFriendsListActivity activity;
    final ProgressDialog progressDialog;

    FbLinkSaveCallback(FbFriendsListActivity activity, ProgressDialog progressDialog) {

        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public void done(ParseException e) {

        if (e == null) {

            // The progress dialog stays open here; FbLinkResultCallback dismisses it once linking
            // reports back.
            CytenexApplication.linkFacebookAccount(new FbLinkResultCallback(this), false);

        } else {
            Toast.makeText(activity.getApplicationContext(), "Something went wrong when trying to link your account", Toast.LENGTH_LONG).show();
            progressDialog.dismiss();
        }
    }
}
