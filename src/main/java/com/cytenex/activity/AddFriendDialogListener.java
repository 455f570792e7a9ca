/*
 * Reads the typed username when the add-friend dialog's button is pressed and passes it to a user
 * lookup, with a result callback that refers back to this listener to reach the activity.
 */
package com.cytenex.activity;

import android.content.DialogInterface;
import android.widget.EditText;

import com.cytenex.CytenexApplication;

class AddFriendDialogListener implements DialogInterface.OnClickListener {

    final FriendsListActivity activity;
    final EditText nameInput;

    AddFriendDialogListener(FriendsListActivity activity, EditText nameInput) {
        this.activity = activity;
        this.nameInput = nameInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        // The text is sent as typed, untrimmed, so an empty field is still looked up.
        CytenexApplication.findUserByUsername(nameInput.getText().toString(), new AddFriendResultCallback(this));
    }
}
