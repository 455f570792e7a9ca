/*
 * Bridges a Parse lookup to a Facebook login: either done overload casts its result to a ParseUser
 * and calls loginWithFacebook, which asks Facebook for read permissions and hands the looked-up
 * user to FbPermissionsCallback. The login activity, Facebook activity and result handler are held
 * so that later callback can reach them.
 */
package com.cytenex.activity;

import android.app.Activity;
import android.util.Log;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseFacebookUtils;
import com.parse.ParseObject;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.List;

class FbLoginCallback implements GetCallback {

    final LoginActivity activity;
    final Activity fbActivity;
    final LoginResultHandler callback;

    FbLoginCallback(LoginActivity activity, Activity fbActivity, LoginResultHandler callback) {
        this.activity = activity;
        this.fbActivity = fbActivity;
        this.callback = callback;
    }

    @Override
    public void done(Object object, Throwable throwable) {

        // Both arguments are cast, so a result that is not a ParseUser or an error that is not a
        // ParseException throws ClassCastException; null passes through.
        loginWithFacebook((ParseUser) object, (ParseException) throwable);
    }

    @Override
    public void done(ParseObject object, ParseException e) {

        loginWithFacebook((ParseUser) object, e);
    }
    /**
     * The user goes on to the permissions callback even when null, and ex is not used by this
     * method.
     */
    public void loginWithFacebook(ParseUser user, ParseException ex) {

        Log.d("fbLogin", "done of fb login");
        List<String> permissions = new ArrayList<String>();
        permissions.add("user_friends");
        permissions.add("email");
        ParseFacebookUtils.logInWithReadPermissionsInBackground(fbActivity, permissions, new FbPermissionsCallback(this, user));
    }
}
