/*
 * Forwards a login button tap to the welcome fragment's activity callbacks, passing the button as
 * the view.
 */
package com.cytenex.fragment;

import android.view.View;

class LoginButtonListener implements View.OnClickListener {
	final WelcomeFragment fragment;
	LoginButtonListener(WelcomeFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(View view) {
		fragment.callbacks.onLoginClick(fragment.loginButton);
	}
}
