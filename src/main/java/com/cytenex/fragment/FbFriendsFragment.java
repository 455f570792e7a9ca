/*
 * Shows the current user's Facebook friends when the Parse user has a stored facebookId, and
 * otherwise offers a button to link an account. With an id, it starts an asynchronous friends
 * fetch. showFriends builds the list adapter, and the adapter reports friend additions back here.
 * onFriendAdd then passes each addition to the host activity set in onAttach.
 */
package com.cytenex.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.parse.ParseUser;
import com.cytenex.R;
import com.cytenex.facebook.FacebookUtils;
import com.cytenex.ui.adapter.FacebookFriendsAdapter;
import com.cytenex.ui.adapter.OnFriendAddListener;

import java.util.List;

public class FbFriendsFragment extends Fragment implements OnFriendAddListener {

	FriendActionListener listener;
	private View rootView;
	private ListView friendsList;
	private FacebookFriendsAdapter adapter;
	View loadingProgress;
	TextView noFriendsText;
	private TextView linkFbButton;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_fb_friends_list, container, false);
		
		// The spinner is shown until the list callbacks change it, or hidden below beside the link
		// button.
		loadingProgress = rootView.findViewById(R.id.loading_fb_friends_progressbar);
		loadingProgress.setVisibility(View.VISIBLE);
		noFriendsText = rootView.findViewById(R.id.no_fb_friends_text);
		linkFbButton = rootView.findViewById(R.id.link_fb_account_btn);
		// Reads facebookId from the current Parse user, so a user must be logged in when the view
		// is created.
		String fbid = (String) ParseUser.getCurrentUser().get("facebookId");

		// Null and empty ids both count as unlinked: the link button stays visible and the spinner
		// is hidden.
		if(fbid != null && !TextUtils.isEmpty(fbid)){
			linkFbButton.setVisibility(View.GONE);
			FacebookUtils.fetchFriends(new FriendListCallback(this));
		} else {
			loadingProgress.setVisibility(View.GONE);
			linkFbButton.setOnClickListener(new RetryClickListener(this));
		}
		
		return rootView;
	}
	
	final void showFriends(List<String> fbFriends){
		// The list view is looked up here rather than in onCreateView, so this must run after the
		// root view exists.
		friendsList = rootView.findViewById(R.id.fb_friends_list);
		adapter = new FacebookFriendsAdapter(getActivity(), new ListLoadListener(this), fbFriends);
		friendsList.setAdapter(adapter);
		adapter.setListener(this);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// Fails fast with ClassCastException unless the host activity implements
			// FriendActionListener; the listener is cleared again in onDetach.
			listener = (FriendActionListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement EventListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}

	@Override
	public void onFriendAdd(View adapterView, ParseUser friendUser) {
		listener.onFriendAction(adapterView, friendUser);
	}
}
