/*
 * Forwards a tap on the forgot-password button to the login fragment's host through its listener.
 */
package com.cytenex.fragment;

import android.view.View;

class ForgotPasswordClickListener implements View.OnClickListener {

    final LoginFragment owner;

    ForgotPasswordClickListener(LoginFragment f) {
        owner = f;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onForgotPassword();
    }
}
