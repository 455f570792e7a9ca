/*
 * Forwards a register button tap to the welcome fragment's activity callbacks, passing the button
 * as the view.
 */
package com.cytenex.fragment;

import android.view.View;

class RegisterButtonListener implements View.OnClickListener {
	final WelcomeFragment fragment;
	RegisterButtonListener(WelcomeFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(View view) {
		fragment.callbacks.onRegisterClick(fragment.registerButton);
	}
}
