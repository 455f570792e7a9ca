/*
 * Lists recently updated walls from a Parse query adapter, showing a spinner until the load
 * finishes and notifying the host activity when a card is tapped. UpdatesLoadListener hides the
 * spinner and shows the empty or error text. UpdateItemClickListener reads the package-visible
 * adapter and callbacks fields. The class extends the platform android.app.Fragment, not the
 * support one.
 */
package com.cytenex.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cytenex.R;
import com.cytenex.ui.adapter.RecentlyUpdatedAdapter;

public class RecentUpdatesFragment extends Fragment {

	UpdateSelectionListener callbacks;
	private View rootView;
	private ListView cardsList;
	RecentlyUpdatedAdapter adapter;
	ProgressBar loadingProgress;
	TextView emptyText;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_recent_updates, container, false);
		loadingProgress = rootView.findViewById(R.id.loading_walls_progressbar);
		loadingProgress.setVisibility(View.VISIBLE);
		emptyText = rootView.findViewById(R.id.no_wall_text);
		cardsList = rootView.findViewById(R.id.cardsListView);
		adapter = new RecentlyUpdatedAdapter(getActivity(), new UpdatesLoadListener(this));

		cardsList.setOnItemClickListener(new UpdateItemClickListener(this));
		cardsList.setAdapter(adapter);
		
		return rootView;
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The host must implement UpdateSelectionListener; callbacks is null after onDetach.
			callbacks = (UpdateSelectionListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement EventListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		callbacks = null;
	}
}
