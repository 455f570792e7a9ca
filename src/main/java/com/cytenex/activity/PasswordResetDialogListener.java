/*
 * Sends the email typed into the dialog to Parse as a password reset request when the button is
 * pressed, with a callback that refers back to this listener.
 */
package com.cytenex.activity;

import android.content.DialogInterface;
import android.widget.EditText;

import com.parse.ParseUser;

class PasswordResetDialogListener implements DialogInterface.OnClickListener {

    final LoginActivity activity;
    final EditText emailInput;

    PasswordResetDialogListener(LoginActivity activity, EditText emailInput) {
        this.activity = activity;
        this.emailInput = emailInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        // The text is sent as typed, untrimmed and possibly empty; any error comes back to
        // PasswordResetCallback.
        ParseUser.requestPasswordResetInBackground(emailInput.getText().toString(), new PasswordResetCallback(this));
    }
}
