/*
 * Receives the outcome of a username change requested by UsernameClickListener. On success, the
 * fragment's host is notified if it is still attached. On error, nothing is shown once the
 * fragment has no activity. A taken name gets its own toast, and any other error gets a generic
 * one.
 */
package com.cytenex.fragment;

import android.widget.Toast;

import com.parse.ParseException;
import com.cytenex.ParseResultCallback;

class UsernameChangeCallback implements ParseResultCallback {

    final UsernameClickListener clickHandler;

    UsernameChangeCallback(UsernameClickListener listener) {
        clickHandler = listener;
    }

    @Override
    public void onResult(boolean success, ParseException e) {
        // Only the exception decides the branch; the success flag is not read.
        if (e == null) {
            if (clickHandler.fragment.listener != null) {
                clickHandler.fragment.listener.onUsernameChanged();
            }
        } else if (clickHandler.fragment.getActivity() == null) {
            // Detached too: there is no screen left to show a toast on.
        } else if (e.getCode() == ParseException.USERNAME_TAKEN) {
            Toast.makeText(clickHandler.fragment.getActivity(),
                    "This username is already taken", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(clickHandler.fragment.getActivity(), "Bad news, it didn't work." +
                    " Give it another try!", Toast.LENGTH_LONG).show();
        }
    }
}
