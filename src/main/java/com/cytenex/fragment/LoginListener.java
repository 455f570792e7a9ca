/*
 * Host callbacks for password login with a result callback, for Facebook login and for password
 * recovery.
 */
package com.cytenex.fragment;

import android.view.View;

public interface LoginListener {

	public void login(View v, String username, String password,
			LoginResultCallback callback);

	public void onFacebookLogin();

	public void onForgotPassword();
}
