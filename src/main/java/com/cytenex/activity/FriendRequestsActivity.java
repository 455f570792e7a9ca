package com.cytenex.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.cytenex.CytenexApplication;
import com.cytenex.R;
import com.cytenex.fragment.FriendClickListener;
import com.cytenex.fragment.FriendRequestsFragment;
import com.parse.ParseUser;

/**
 * The users who added me; accepting one makes them my friend and takes them off the requests.
 */
public class FriendRequestsActivity extends FragmentActivity implements FriendClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_requests);
        // The requests list replaces whatever the container held.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, new FriendRequestsFragment()).commit();
    }

    @Override
    public void onFriendClicked(View v, ParseUser selectedFriend) {
        // Saved together with the new friend by the lookup's save.
        ParseUser.getCurrentUser().getRelation("friendRequests").remove(selectedFriend);
        // The user is looked up again by username, and that lookup's save also stores the removal
        // above.
        CytenexApplication.findUserByUsername(selectedFriend.getUsername(), new FriendRequestAddedCallback(this));
    }
}
