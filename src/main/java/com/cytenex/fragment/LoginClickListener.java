/*
 * Starts a login from the owning fragment's email and password fields. The button is relabeled and
 * made unclickable first, so it cannot be pressed again while the request runs. LoginCallback
 * restores the button if the host reports failure.
 */
package com.cytenex.fragment;

import android.view.View;

class LoginClickListener implements View.OnClickListener {
    final LoginFragment owner;

    LoginClickListener(LoginFragment f) {
        owner = f;
    }

    @Override
    public void onClick(View v) {
        owner.registerButton.setText("LOGGING IN...");
        owner.registerButton.setClickable(false);
        owner.listener.login(owner.registerButton, owner.emailField.getText()
                .toString(), owner.passwordField.getText().toString(), new
                LoginCallback(this));

    }
}
