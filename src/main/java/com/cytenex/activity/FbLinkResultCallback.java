/*
 * Handles the outcome of the Facebook account link started by FbLinkSaveCallback, reaching the
 * activity and progress dialog only through that parent; both outcomes dismiss the dialog.
 */
package com.cytenex.activity;

import android.widget.Toast;

import com.cytenex.ActionListener;

class FbLinkResultCallback implements ActionListener {

    final FbLinkSaveCallback parent;

    FbLinkResultCallback(FbLinkSaveCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess() {
        Toast.makeText(parent.activity.getApplicationContext(), "Something went wrong when trying to link your account", Toast.LENGTH_LONG).show();
        parent.progressDialog.dismiss();
    }

    @Override
    public void onFailure() {
        // The dialog is dismissed before the friends fragment is shown so it does not stay over
        // the new view.
        parent.progressDialog.dismiss();
        parent.activity.showFriendsFragment();
    }
}
