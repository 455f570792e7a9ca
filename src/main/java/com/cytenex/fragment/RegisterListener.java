/*
 * Host-side actions for the register form: account registration and Facebook login.
 */
package com.cytenex.fragment;

import android.view.View;

public interface RegisterListener {
	
	void register(View view, String username, String email, String password, RegisterResultCallback callback);
	void onFacebookLogin();
}
