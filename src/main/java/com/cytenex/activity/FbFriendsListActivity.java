/*
 * Phone screen listing Facebook friends who also use the app. Choosing one looks that user up by
 * username and hands the result to FbFriendAddedCallback. A retry from the fragment links the
 * current account with Facebook, asking for friends and email read permissions, and passes the
 * progress dialog to the save callback.
 */
package com.cytenex.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.cytenex.CytenexApplication;
import com.cytenex.R;
import com.cytenex.fragment.FbFriendsFragment;
import com.cytenex.fragment.FriendActionListener;
import com.parse.ParseFacebookUtils;
import com.parse.ParseUser;

import java.util.Arrays;

/**
 * The app's users among my Facebook friends; an account not linked yet links Facebook first.
 */
public class FbFriendsListActivity extends FragmentActivity implements FriendActionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fb_friends_list);
        showFriendsFragment();
    }

    void showFriendsFragment() {
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, new FbFriendsFragment()).commit();
    }

    @Override
    public void onFriendAction(View v, ParseUser selectedUser) {
        // The selected user is found again by username rather than added directly, so the add goes
        // through the same lookup as the other add-friend paths.
        CytenexApplication.findUserByUsername(selectedUser.getUsername(), new FbFriendAddedCallback(this));
    }

    @Override
    public void onRetry() {
        ProgressDialog progressDialog = ProgressDialog.show(this, null, "Linking your Facebook account...");
        ParseFacebookUtils.linkWithReadPermissionsInBackground(ParseUser.getCurrentUser(), this,
                Arrays.asList("user_friends", "email"), new FbLinkSaveCallback(this, progressDialog));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook login started in onRetry reports back here, and ParseFacebookUtils needs
        // this result to finish the link.
        ParseFacebookUtils.onActivityResult(requestCode, resultCode, data);
    }
}
