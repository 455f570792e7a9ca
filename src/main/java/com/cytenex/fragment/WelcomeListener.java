/*
 * Host activity callbacks for the welcome screen's login and register taps.
 */
package com.cytenex.fragment;

import android.view.View;

public interface WelcomeListener {
	
	void onLoginClick(View view);
	void onRegisterClick(View view);
}
