package com.cytenex.activity;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.cytenex.CytenexApplication;
import com.cytenex.R;
import com.cytenex.fragment.LoginFragment;
import com.cytenex.fragment.LoginListener;
import com.cytenex.fragment.LoginResultCallback;
import com.cytenex.fragment.RegisterFragment;
import com.cytenex.fragment.RegisterListener;
import com.cytenex.fragment.RegisterResultCallback;
import com.cytenex.fragment.WelcomeFragment;
import com.cytenex.fragment.WelcomeListener;
import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.parse.ParseFacebookUtils;
import com.parse.ParseUser;

/**
 * Phone launcher: a signed-in user goes straight on; anyone else logs in or registers, by
 * password or through Facebook. An invite link names the inviter, who becomes a friend.
 */
public class LoginActivity extends FragmentActivity implements WelcomeListener, LoginListener, RegisterListener {

    AccessTokenTracker accessTokenTracker;
    AccessToken accessToken;
    /**
     * Username of the inviter, the last path segment of the invite link this screen was opened
     * with; null without one.
     */
    String inviterName;
    /**
     * The inviter to add once on the friends list, for a user who did not sign up through this
     * screen.
     */
    private String friendName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri link = getIntent().getData();
        inviterName = link != null ? link.getLastPathSegment() : null;
        if (CytenexApplication.isLoggedIn()) {
            // Already signed in, so the inviter is passed on for the friends list to add.
            friendName = inviterName;
            // No layout is set on this path, so nothing after it may touch views.
            new LoginResultHandler(this).onSuccess();
            return;
        }
        setContentView(R.layout.activity_login);
        accessTokenTracker = new LoginAccessTokenTracker(this);
        showFragment(new WelcomeFragment());
    }

    private void showFragment(Fragment fragment) {
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public void onLoginClick(View view) {
        showFragment(new LoginFragment());
    }

    @Override
    public void onRegisterClick(View view) {
        showFragment(new RegisterFragment());
    }

    @Override
    public void login(View v, String username, String password, LoginResultCallback callback) {
        // Set before logging in, so a user who logs in from an invite adds the inviter on the
        // friends list.
        friendName = inviterName;
        // Fully qualified to tell it apart from the fragment's LoginResultCallback imported above.
        ParseUser.logInInBackground(username, password, new com.cytenex.activity.LoginResultCallback(this, callback));
    }

    @Override
    public void register(View view, String username, String email, String password, RegisterResultCallback callback) {
        SignUpAfterLoginCallback signUp = new SignUpAfterLoginCallback(this, username, password, email, callback);
        // The inviter is looked up first so the sign-up step receives them.
        if (inviterName != null) {
            ParseUser.getQuery().whereEqualTo("username", inviterName).getFirstInBackground(signUp);
        } else {
            // Called directly with nulls, as if the inviter lookup had found no one.
            signUp.signUp(null, null);
        }
    }

    @Override
    public void onForgotPassword() {
        EditText emailInput = new EditText(this);
        emailInput.setHint("Email");
        new AlertDialog.Builder(this).setTitle("Reset your password").setView(emailInput)
                .setPositiveButton("OK", new PasswordResetDialogListener(this, emailInput))
                .setNegativeButton("Cancel", null).show();
    }

    /**
     * Both Facebook buttons: the inviter is looked up first so it can be added after the login.
     */
    @Override
    public void onFacebookLogin() {
        FbLoginCallback fbLogin = new FbLoginCallback(this, this, new LoginResultHandler(this));
        if (inviterName != null) {
            // Same as registering: the login step receives the inviter found by username.
            ParseUser.getQuery().whereEqualTo("username", inviterName).getFirstInBackground(fbLogin);
        } else {
            fbLogin.loginWithFacebook(null, null);
        }
    }

    /**
     * Adds the inviter, if any, to the signed-in user's friends.
     */
    void addFriend(ParseUser user, LoginResultHandler callback) {
        // Without an inviter, report success at once without saving.
        if (user == null) {
            callback.onSuccess();
            return;
        }
        ParseUser currentUser = ParseUser.getCurrentUser();
        currentUser.getRelation("friends").add(user);
        currentUser.saveInBackground(new LoginSaveCallback(this, callback));
        // Sent without waiting for the save, so the request goes out even if the save fails.
        CytenexApplication.sendFriendRequestNotification(user.getObjectId());
    }

    void goToFriendsList() {
        Intent intent = new Intent(this, FriendsListActivity.class);
        // A null friendName is passed as is, and FriendsListActivity then only shows the list.
        intent.putExtra("friendName", friendName);
        startActivity(intent);
        // Finished so that back from the friends list does not return to login.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the Facebook login result to Parse so the pending login can complete.
        ParseFacebookUtils.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate took the signed-in path and never created the tracker.
        if (accessTokenTracker != null) {
            accessTokenTracker.stopTracking();
        }
    }
}
