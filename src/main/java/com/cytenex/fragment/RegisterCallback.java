/*
 * Handles a failed registration started by RegisterClickListener: it re-enables the register
 * button, restores its label and shows a toast chosen by the Parse error code. Success uses the
 * base class's empty onSuccess.
 */
package com.cytenex.fragment;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.parse.ParseException;

class RegisterCallback extends RegisterResultCallback {
	final RegisterClickListener clickListener;
	RegisterCallback(RegisterClickListener clickListener) {
		super(clickListener.fragment);
		this.clickListener = clickListener;
	}
	@Override
	public void onError(ParseException ex) {
		// The button is restored first, even when no activity is available for the toast.
		clickListener.fragment.registerButton.setClickable(true);
		clickListener.fragment.registerButton.setText("REGISTER");
		
		FragmentActivity activity = (FragmentActivity) clickListener.fragment.getActivity();
		if(activity != null){
			// A null exception and any unrecognised code share the generic message; a taken
			// username or email gets its own message.
			if (ex == null) {
				Toast.makeText(activity, "Something went wrong.\nPlease check your information and try again", Toast.LENGTH_LONG).show();
    		} else if(ex.getCode() == ParseException.USERNAME_TAKEN) {
    			Toast.makeText(activity, "This username is already taken", Toast.LENGTH_LONG).show();
    		} else if(ex.getCode() == ParseException.EMAIL_TAKEN){
    			Toast.makeText(activity, "This email address is already used", Toast.LENGTH_LONG).show();
    		} else {
    			Toast.makeText(activity, "Something went wrong.\nPlease check your information and try again", Toast.LENGTH_LONG).show();
    		}
		}
	}
}
