package com.cytenex.fragment;

import com.parse.ParseException;

/**
 * Base callback with empty handlers, so subclasses override only the outcomes they need.
 */
public class RegisterResultCallback {
	final RegisterFragment fragment;
	
	public RegisterResultCallback(RegisterFragment fragment){
		this.fragment = fragment;
	}
	
	public void onSuccess() {
    }

	
	public void onError(ParseException e) {
    }
	
}
