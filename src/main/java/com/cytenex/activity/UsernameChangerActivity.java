/*
 * Hosts the username form. A change the form asks for goes to CytenexApplication.updateUsername
 * with a UsernameChangerCallback built from this screen and the form's callback. Once the change
 * is reported, the screen moves on to the friends list and closes itself.
 */
package com.cytenex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.cytenex.CytenexApplication;
import com.cytenex.R;
import com.cytenex.ParseResultCallback;
import com.cytenex.fragment.UsernameFragment;
import com.cytenex.fragment.UsernameListener;

/**
 * Lets the user choose a username, then goes on to the friends list.
 */
public class UsernameChangerActivity extends FragmentActivity implements UsernameListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_username_changer);
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, new UsernameFragment()).commit();
    }

    @Override
    public void changeUsername(String newUsername, ParseResultCallback callback) {
        CytenexApplication.updateUsername(newUsername, new UsernameChangerCallback(this, callback));
    }

    @Override
    public void onUsernameChanged() {
        startActivity(new Intent(this, FriendsListActivity.class));
        // Finishing keeps this screen off the back stack, so Back from the friends list does not
        // return to the username form.
        finish();
    }
}
