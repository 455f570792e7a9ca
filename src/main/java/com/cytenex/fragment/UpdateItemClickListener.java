/*
 * Reports a tapped recent-update card to the host activity, passing the tapped view and the
 * adapter item at that position; the cast expects every item to be a WallPost.
 */
package com.cytenex.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.cytenex.model.WallPost;

class UpdateItemClickListener implements AdapterView.OnItemClickListener {

	final RecentUpdatesFragment fragment;

	UpdateItemClickListener(RecentUpdatesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		fragment.callbacks.onUpdateSelected(view, (WallPost) fragment.adapter.getItem(position));
	}
}
