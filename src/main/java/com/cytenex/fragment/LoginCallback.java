/*
 * Failure handler for a login started by LoginClickListener. It shows an error toast only while
 * the fragment still has an activity. It then re-enables the login button and restores its label,
 * undoing what the click set.
 */
package com.cytenex.fragment;

import android.widget.Toast;

class LoginCallback extends LoginResultCallback {

    final LoginClickListener clickListener;

    LoginCallback(LoginClickListener l) {
        super(l.owner);
        clickListener = l;
    }

    @Override
    public void onFailure() {
        if (clickListener.owner.getActivity() != null) {
            Toast.makeText(
                    clickListener.owner.getActivity(),
                    "Something went wrong.\nPlease check your information and try again",
                    Toast.LENGTH_LONG).show();
        }

        if (clickListener.owner.registerButton != null) {
            clickListener.owner.registerButton.setClickable(true);
            clickListener.owner.registerButton.setText("LOG IN");
        }
    }
}
