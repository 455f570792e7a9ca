package com.cytenex.fragment;

import android.view.View;

/**
 * Forwards the Facebook button tap to the host's onFacebookLogin.
 */
class FacebookRegisterClickListener implements View.OnClickListener {

    final RegisterFragment owner;

    FacebookRegisterClickListener(RegisterFragment f) {
        owner = f;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onFacebookLogin();
    }
}
