package com.cytenex.fragment;

import android.view.View;

/**
 * Forwards the Facebook button tap to the host's onFacebookLogin.
 */
class FacebookLoginClickListener implements View.OnClickListener {

    final LoginFragment owner;

    FacebookLoginClickListener(LoginFragment f) {
        owner = f;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onFacebookLogin();
    }
}
