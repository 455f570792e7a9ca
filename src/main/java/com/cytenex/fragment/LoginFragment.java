/*
 * Shows the sign-in form and attaches a small listener class to each control; each listener calls
 * back into the hosting activity, which must implement LoginListener. The email and password
 * fields and the login button are package-visible. LoginClickListener reads them, and
 * LoginCallback resets the button.
 */
package com.cytenex.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cytenex.R;

/**
 * Allow an existing user to login to his account via Facebook or with his
 * username/email and password
 * 
 */
public class LoginFragment extends Fragment {

	EditText emailField;
	EditText passwordField;
	/**
	 * The login button; LoginClickListener and LoginCallback change its label and whether it can
	 * be clicked.
	 */
	TextView registerButton;

	private View forgotPasswordButton;
	private View rootView;
	private TextView facebookLoginButton;
	LoginListener listener; // The login events listener from the parent
							// activity

	public LoginFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_login_login, container,
				false);

		facebookLoginButton = (TextView) rootView
				.findViewById(R.id.fb_login_btn);
		// The Facebook button calls the host's onFacebookLogin.
		facebookLoginButton.setOnClickListener(new FacebookLoginClickListener(
				this));

		emailField = (EditText) rootView
				.findViewById(R.id.email_register_field);
		passwordField = rootView.findViewById(R.id.password_field);
		registerButton = rootView.findViewById(R.id.register_button);
		// A click reads both fields and hands them, with a result callback, to the host's login.
		registerButton.setOnClickListener(new LoginClickListener(this));

		forgotPasswordButton = rootView.findViewById(R.id.forgot_pwd_btn);
		forgotPasswordButton
				.setOnClickListener(new ForgotPasswordClickListener(this));

		return rootView;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The cast fails at attach time if the host does not implement LoginListener, so a
			// wrong host is caught before any tap.
			listener = (LoginListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement EventListener");
		}
	}

}
