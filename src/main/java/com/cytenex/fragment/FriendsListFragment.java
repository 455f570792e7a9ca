/*
 * Builds the friends screen for the current Parse user. Creating the view starts two background
 * queries. One runs over the friendRequests relation and is answered by FriendRequestsCallback.
 * The other runs over the friends relation, sorted by username, and is answered by
 * FriendsLoadCallback, which fills the RecyclerView adapter. The package-visible views and
 * listener are the shared state that those callbacks and the click listeners read. Every user
 * action is forwarded to the hosting activity, which must implement FriendsListListener.
 */
package com.cytenex.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.parse.ParseQuery;
import com.parse.ParseRelation;
import com.parse.ParseUser;
import com.cytenex.R;
import com.cytenex.ui.adapter.FriendListAdapter;
import com.cytenex.ui.view.floatingactionbutton.AddFloatingActionButton;
import com.cytenex.ui.view.floatingactionbutton.FloatingActionButton;
import com.cytenex.ui.view.floatingactionbutton.FloatingActionsMenu;

/**
 * Fragment that displays the list of friends
 */
public class FriendsListFragment extends Fragment {

    private View rootView;

    /**
     * Shown while the friends query runs; FriendsLoadCallback hides it when the result arrives.
     */
    View progressBar;

    /**
     * Made visible by FriendsLoadCallback when the friend list is empty or the query failed.
     */
    TextView noFriendText;

    /**
     * Collapsed by the add and share click listeners before they call the host.
     */
    FloatingActionsMenu fabMenu;

    private FloatingActionButton shareButton;

    private AddFloatingActionButton addFriendButton;

    private RecyclerView recyclerView;

    private LinearLayoutManager layoutManager;

    /**
     * Set in onAttach and cleared in onDetach; every click listener of this screen calls the host
     * through it.
     */
    FriendsListListener listener;

    /**
     * Tapping it asks the host, through onRequestsRequested, to handle the pending requests.
     */
    TextView requestsNotification;

    TextView findFbFriendButton;

    /**
     * Holds the loaded friends; FriendItemClickListener maps tapped positions back to users
     * through it.
     */
    FriendListAdapter friendsAdapter;


    public FriendsListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_friends_list, container,
                false);

        findFbFriendButton = rootView.findViewById(R.id.find_fb_friend_btn);
        findFbFriendButton.setOnClickListener(new FindFbFriendClickListener(this));

        requestsNotification = (TextView) rootView
                .findViewById(R.id.friend_requests_pending_notification);
        requestsNotification.setOnClickListener(new
                RequestsNotificationClickListener(this));

        // Find out if the current user has any friend requests unanswered.
        ParseUser currentUser = ParseUser.getCurrentUser();
        ParseRelation<ParseUser> friendRequestsRelation = currentUser
                .getRelation("friendRequests");
        ParseQuery<ParseUser> friendRequestQuery = friendRequestsRelation
                .getQuery();
        // The result goes to FriendRequestsCallback, with this fragment as its owner.
        friendRequestQuery.findInBackground(new FriendRequestsCallback(this));


        // Setup the recycler view
        recyclerView = rootView.findViewById(R.id.friendsRecyclerView);

        layoutManager = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.VERTICAL,
                false);

        recyclerView.setLayoutManager(layoutManager);

        // Specify an adapter
        friendsAdapter = new FriendListAdapter(rootView.getContext());
        recyclerView.setAdapter(friendsAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Row taps are turned back into users and sent to the host's onFriendSelected.
        friendsAdapter.setListener(new FriendItemClickListener(this));

        // Fetch the friend list from the server

        ParseUser user = ParseUser.getCurrentUser();
        // The query over this relation returns the users stored in the current user's friends
        // relation.
        ParseRelation<ParseUser> friendRelation = user.getRelation("friends");

        ParseQuery<ParseUser> friendQuery = friendRelation.getQuery();
        // Sorted so the adapter receives friends in alphabetical order of username.
        friendQuery.orderByAscending("username");

        // FriendsLoadCallback reads progressBar, noFriendText and findFbFriendButton, and the
        // first two are assigned only below this call, so it relies on the result not arriving
        // before onCreateView returns.
        friendQuery.findInBackground(new FriendsLoadCallback(this));

        progressBar = (ProgressBar) rootView
                .findViewById(R.id.loading_friends_progressbar);
        progressBar.setVisibility(View.VISIBLE);

        // Setup the view for the case the user has no friends.
        noFriendText = rootView.findViewById(R.id.no_friend_text);

        // Setup the two Floating Action Buttons
        fabMenu = (FloatingActionsMenu) rootView
                .findViewById(R.id.fab_add_menu);
        addFriendButton = (AddFloatingActionButton) fabMenu
                .findViewById(R.id.fab_action_add_friend);
        // Collapses the menu, then asks the host to add a friend.
        addFriendButton.setOnClickListener(new AddFriendClickListener(this));

        shareButton = (FloatingActionButton) fabMenu
                .findViewById(R.id.fab_action_share);
        // Collapses the menu, then asks the host to share.
        shareButton.setOnClickListener(new ShareClickListener(this));

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast fails at attach time if the host does not implement FriendsListListener.
            listener = (FriendsListListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement EventListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment does not keep the detached activity reachable.
        listener = null;
    }
}
