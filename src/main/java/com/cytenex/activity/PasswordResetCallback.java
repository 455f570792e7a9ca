/*
 * Reports the result of a password reset request started by PasswordResetDialogListener, using the
 * parent's login activity for its toasts: a null exception gives a long message that an email was
 * sent, and any exception gives a short prompt to check the address.
 */
package com.cytenex.activity;

import android.widget.Toast;

import com.parse.ParseException;
import com.parse.RequestPasswordResetCallback;

class PasswordResetCallback implements RequestPasswordResetCallback {

    final PasswordResetDialogListener parent;

    PasswordResetCallback(PasswordResetDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void done(ParseException e) {

        if (e == null) {

            Toast.makeText(parent.activity.getApplicationContext(), "We sent you an email to reset your password", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(parent.activity.getApplicationContext(), "Something went wrong, please check your email.", Toast.LENGTH_SHORT).show();
        }
    }
}
