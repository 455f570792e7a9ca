/*
 * Shows the username change form. Its button is handled by UsernameClickListener, which reads the
 * package-visible usernameField and calls the host through listener. The host activity must
 * implement UsernameListener, and it is told through that interface when the change succeeds.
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
 * Display the flow for setting the username
 */
public class UsernameFragment extends Fragment {

    /**
     * Null while detached; UsernameClickListener and UsernameChangeCallback check for that before
     * calling it.
     */
    UsernameListener listener;

    EditText usernameField;

    private View rootView;

    private TextView noFriendText;

    private TextView changeButton;

    private TextView explainText;

    private TextView secondaryExplainText;

    public UsernameFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_username_changer,
                container, false);

        noFriendText = rootView.findViewById(R.id.no_friend_text);
        usernameField = rootView.findViewById(R.id.new_username_field);
        changeButton = rootView.findViewById(R.id.change_username_btn);
        changeButton.setOnClickListener(new UsernameClickListener(this));
        explainText = rootView.findViewById(R.id.explain_txt);
        secondaryExplainText = rootView.findViewById(R.id.secondary_explain_txt);

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast fails at attach time if the host does not implement UsernameListener.
            listener = (UsernameListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement EventListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so that a late result from a change request is dropped instead of
        // being sent to a detached activity.
        listener = null;
    }
}
