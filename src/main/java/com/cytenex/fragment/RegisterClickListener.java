/*
 * Starts registration from the register form's field values.
 */
package com.cytenex.fragment;

import android.view.View;

class RegisterClickListener implements View.OnClickListener {
	final RegisterFragment fragment;
	RegisterClickListener(RegisterFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(View view) {
		// The button is disabled and relabelled before the call so further taps do nothing while
		// registering; RegisterCallback restores it on error.
		fragment.registerButton.setClickable(false);
		fragment.registerButton.setText("REGISTERING...");
		fragment.listener.register(fragment.registerButton,
				fragment.usernameField.getText().toString(), 
    			fragment.emailField.getText().toString(), 
    			fragment.passwordField.getText().toString(),
    			new RegisterCallback(this));
	}
}
