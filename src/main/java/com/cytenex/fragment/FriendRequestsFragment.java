/*
 * Shows the current user's incoming friend requests in a list fed by a FriendRequestAdapter. The
 * progress bar is visible from view creation until RequestsLoadListener reports that the adapter
 * has loaded. At that point it is hidden, and the empty text is shown if nothing came back or the
 * load failed. Add taps from the adapter arrive through onFriendAdd and are passed on to the
 * hosting activity, which must implement FriendClickListener.
 */
package com.cytenex.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.parse.ParseUser;
import com.cytenex.R;
import com.cytenex.ui.adapter.FriendRequestAdapter;
import com.cytenex.ui.adapter.OnFriendAddListener;
import com.cytenex.ui.adapter.OnFriendRequestClickListener;

/**
 * Fragment that displays the list of users who sent the current user friend
 * requests
 */
public class FriendRequestsFragment extends Fragment implements
        OnFriendAddListener, OnFriendRequestClickListener {

    private View rootView;

    private ListView listView;

    /**
     * Package-visible so RequestsLoadListener can hide it once the adapter finishes loading.
     */
    View progressBar;

    /**
     * Package-visible because RequestsLoadListener shows it when the result is empty or the load
     * fails.
     */
    TextView noRequestsText;

    private FriendClickListener listener;

    private FriendRequestAdapter adapter;

    public FriendRequestsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_friend_requests,
                container, false);

        listView = (ListView) rootView
                .findViewById(R.id.friend_requests_list);
        progressBar = (ProgressBar) rootView
                .findViewById(R.id.loading_friends_requests_progressbar);
        progressBar.setVisibility(View.VISIBLE);
        noRequestsText = (TextView) rootView
                .findViewById(R.id.no_requests_text);

        // Create the adapter
        adapter = new FriendRequestAdapter(getActivity(), new
                RequestsLoadListener(this));
        // Routes add taps from the adapter back to this fragment's onFriendAdd.
        adapter.setListener(this);
        listView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast fails at attach time if the host lacks the callback, so a wrong host is
            // caught before any tap.
            listener = (FriendClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement EventListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to a detached activity; onFriendAdd relies on
        // the fragment being attached.
        listener = null;
    }

    @Override
    public void onFriendAdd(View v, ParseUser user) {
        listener.onFriendClicked(v, user);
    }
}
