/*
 * Stand-in for Parse's Facebook utilities (a sign-in service that can't be had here): signing in
 * uses the stand-in Facebook account and logs the Parse user in, or links it, with "facebook"
 * auth data that the backend stand-in accepts. Without an account, sign-in is cancelled.
 */
package com.parse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.FacebookAccount;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import bolts.Continuation;
import bolts.Task;

public final class ParseFacebookUtils {

    public static void initialize(Context context) {
    }

    /**
     * Always false here; Parse's version forwards the result to Facebook's callback manager.
     */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static void logInWithReadPermissionsInBackground(Activity activity, Collection<String> permissions, final LogInCallback callback) {
        AccessToken token = FacebookAccount.signIn();
        if (token == null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.done(null, null);
                }
            });
            return;
        }
        ParseUser.logInWithInBackground("facebook", authData(token)).continueWith(new Continuation<ParseUser, Void>() {
            @Override
            public Void then(Task<ParseUser> task) {
                callback.done(task.getResult(), (ParseException) task.getError());
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    public static void linkWithReadPermissionsInBackground(ParseUser user, Activity activity, Collection<String> permissions, final SaveCallback callback) {
        AccessToken token = FacebookAccount.signIn();
        Task<Void> link = token == null ? Task.<Void>cancelled() : user.linkWithInBackground("facebook", authData(token));
        link.continueWith(new Continuation<Void, Void>() {
            @Override
            public Void then(Task<Void> task) {
                callback.done(task.isCancelled() ? new ParseException(ParseException.OTHER_CAUSE, "cancelled") : (ParseException) task.getError());
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    private static Map<String, String> authData(AccessToken token) {
        Map<String, String> authData = new HashMap<>();
        authData.put("id", token.getUserId());
        authData.put("access_token", token.getToken());
        // Fixed expiry, unlike the token's real expiration date.
        authData.put("expiration_date", "2100-01-01T00:00:00.000Z");
        return authData;
    }
}
