package com.cytenex.fragment;

import com.parse.ParseException;

/**
 * Base sign-up callback whose methods do nothing; subclasses override the outcomes they handle.
 */
public class SignUpCallback2 {
	final RegisterFragment fragment;
	
	public SignUpCallback2(RegisterFragment fragment){
		this.fragment = fragment;
	}
	
	public void onSuccess() {
    }

	
	public void onError(ParseException e) {
    }
	
}
