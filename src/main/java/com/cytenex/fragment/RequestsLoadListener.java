/*
 * Reacts to the friend-request adapter finishing a load. An empty list or an error shows the
 * no-requests text, and the progress bar is hidden in every case. onLoading does nothing.
 */
package com.cytenex.fragment;

import android.view.View;

import com.parse.ParseQueryAdapter;

import java.util.List;

class RequestsLoadListener implements ParseQueryAdapter.OnQueryLoadListener {

    final FriendRequestsFragment owner;

    RequestsLoadListener(FriendRequestsFragment f) {
        owner = f;
    }

    @Override
    public void onLoaded(List list, Exception e) {
        if (e == null) {
            if (list.isEmpty()) {
                owner.noRequestsText.setVisibility(View.VISIBLE);
            }
        } else {
            owner.noRequestsText.setVisibility(View.VISIBLE);
        }

        owner.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onLoading() {}
}
