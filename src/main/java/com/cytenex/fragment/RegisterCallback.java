package com.cytenex.fragment;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.parse.ParseException;

/**
 * Restores the register button and explains a failed sign-up.
 */
class RegisterCallback extends SignUpCallback2 {
	final RegisterClickListener clickListener;
	RegisterCallback(RegisterClickListener clickListener) {
		super(clickListener.fragment);
		this.clickListener = clickListener;
	}
	@Override
	public void onError(ParseException ex) {
		// The button is reset before the activity check, so it is usable again even when no toast
		// can be shown.
		clickListener.fragment.registerButton.setClickable(true);
		clickListener.fragment.registerButton.setText("REGISTER");
		
		FragmentActivity activity = (FragmentActivity) clickListener.fragment.getActivity();
		if(activity != null){
			// A null exception gets the same general message as an unknown error code.
			if (ex == null) {
				// The value 1 matches Toast.LENGTH_LONG.
				Toast.makeText(activity, "Something went wrong.\nPlease check your information and try again", 1).show();
    		} else if(ex.getCode() == ParseException.USERNAME_TAKEN) {
    			Toast.makeText(activity, "This username is already taken", 1).show();
    		} else if(ex.getCode() == ParseException.EMAIL_TAKEN){
    			Toast.makeText(activity, "This email address is already used", 1).show();
    		} else {
    			Toast.makeText(activity, "Something went wrong.\nPlease check your information and try again", 1).show();
    		}
		}
	}
}
