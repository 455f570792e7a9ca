/*
 * Shows the sign-up form and attaches small listener classes to its buttons; those listeners call
 * back into the hosting activity. That activity must implement RegisterListener. The username,
 * email and password fields and the register button are package-visible, while the root view and
 * the Facebook button stay private.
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
 * Allow new users to register via Facebook or with their username, email and
 * password
 * 
 */
public class RegisterFragment extends Fragment {

    EditText usernameField;
    EditText emailField;
    EditText passwordField;
    TextView registerButton;

    private View rootView;
    private TextView facebookLoginButton;
    RegisterListener listener; // The login events listener from the parent
                               // activity

    public RegisterFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_login_register,
                container, false);

        facebookLoginButton = (TextView) rootView
                .findViewById(R.id.fb_login_btn);
        // The Facebook button calls the host's onFacebookLogin.
        facebookLoginButton
                .setOnClickListener(new FacebookRegisterClickListener(this));

        // Username, email and password are read from separate fields of the register layout.
        usernameField = rootView.findViewById(R.id.user_name_field);
        emailField = (EditText) rootView
                .findViewById(R.id.email_register_field);
        passwordField = rootView.findViewById(R.id.password_field);
        registerButton = rootView.findViewById(R.id.register_button);
        // Register button clicks go to RegisterClickListener, with this fragment as its owner.
        registerButton.setOnClickListener(new RegisterClickListener(this));

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast fails at attach time if the host does not implement RegisterListener, so a
            // wrong host is caught before any tap.
            listener = (RegisterListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement EventListener");
        }
    }
}
