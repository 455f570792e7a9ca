/*
 * Shows the welcome screen's register and login buttons and forwards taps to the host activity's
 * WelcomeListener through two small listener classes, which read the package-visible callbacks and
 * button fields. onAttach sets callbacks and throws ClassCastException if the activity does not
 * implement WelcomeListener.
 */
package com.cytenex.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytenex.R;

public class WelcomeFragment extends Fragment {

	WelcomeListener callbacks;
	private View rootView;
	View registerButton, loginButton;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_login_welcome, container, false);
		registerButton = rootView.findViewById(R.id.register_button);
		registerButton.setOnClickListener(new RegisterButtonListener(this));
		loginButton = rootView.findViewById(R.id.login_button);
		loginButton.setOnClickListener(new LoginButtonListener(this));

		return rootView;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			callbacks = (WelcomeListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement EventListener");
		}
	}

}
