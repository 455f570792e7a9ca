/*
 * Updates the recent-updates fragment's views when its query finishes.
 */
package com.cytenex.fragment;

import android.view.View;

import com.parse.ParseQueryAdapter;

import java.util.List;

class UpdatesLoadListener implements ParseQueryAdapter.OnQueryLoadListener {

	final RecentUpdatesFragment fragment;

	UpdatesLoadListener(RecentUpdatesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoading() {
	}

	@Override
	public void onLoaded(List list, Exception ex) {
		// The spinner hides on success and on error. The empty text appears for an empty result,
		// or with replaced wording for an error, and a non-empty result leaves it unchanged.
		fragment.loadingProgress.setVisibility(View.GONE);
		if(ex == null){
			if(list.isEmpty()){
				fragment.emptyText.setVisibility(View.VISIBLE);
			}
		} else {
			fragment.emptyText.setText("Unable to retrieve the last updates.\nPlease try again later.");
			fragment.emptyText.setVisibility(View.VISIBLE);
		}
	}
}
