/*
 * Sends the typed username, with a callback for the result, to the host to be changed. The tap is
 * ignored when the fragment is detached or its field or text is missing.
 */
package com.cytenex.fragment;

import android.view.View;

class UsernameClickListener implements View.OnClickListener {

    final UsernameFragment fragment;

    UsernameClickListener(UsernameFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        if (fragment.listener != null && fragment.usernameField != null
                && fragment.usernameField.getText() != null) {
            fragment.listener.changeUsername(
                    fragment.usernameField.getText().toString(), new UsernameChangeCallback(this));
        }
    }
}
