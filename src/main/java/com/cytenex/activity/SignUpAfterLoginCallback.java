/*
 * Creates a new Parse account from the stored username, password and email once a preceding user
 * lookup completes. Both done overloads cast the result and call signUp. If a user came back,
 * SignUpFriendCallback gets it so the new account can befriend that user; otherwise
 * PlainSignUpCallback handles the sign-up.
 */
package com.cytenex.activity;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseUser;
import com.cytenex.fragment.RegisterResultCallback;

class SignUpAfterLoginCallback implements GetCallback {
    final LoginActivity activity;
    final String username;
    final String password;
    final String email;
    final RegisterResultCallback callback;

    SignUpAfterLoginCallback(LoginActivity activity, String username, String password, String email, RegisterResultCallback callback) {
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.email = email;
        this.callback = callback;
    }

    @Override
    public void done(Object object, Throwable throwable) {

        signUp((ParseUser) object, (ParseException) throwable);
    }

    @Override
    public void done(ParseObject object, ParseException e) {

        signUp((ParseUser) object, e);
    }

    /**
     * The lookup exception e is not read; only whether user is null chooses the path.
     */
    public void signUp(ParseUser user, ParseException e) {
        try {
            ParseUser parseUser = new ParseUser();
            parseUser.setUsername(username);
            parseUser.setPassword(password);
            parseUser.setEmail(email);
            parseUser.signUpInBackground(user != null ? new SignUpFriendCallback(this, user) : new PlainSignUpCallback(activity, callback));
        } catch (Exception ex) {
            // Errors thrown while building or starting the sign-up reach the form as onError with
            // a null exception.
            callback.onError(null);
        }

    }
}
