/*
 * Reacts to the Facebook friends query adapter finishing a load. An empty result or any exception
 * shows the no-friends text. In every case the loading progress is then hidden. onLoading does
 * nothing.
 */
package com.cytenex.fragment;

import android.view.View;

import com.parse.ParseQueryAdapter;

import java.util.List;

class ListLoadListener implements ParseQueryAdapter.OnQueryLoadListener {
    final FbFriendsFragment owner;

    ListLoadListener(FbFriendsFragment f) {
        owner = f;
    }

    @Override
    public void onLoading() {}

    @Override
    public void onLoaded(List list, Exception e) {
        if (e == null) {
            if (list.isEmpty()) {
                owner.noFriendsText.setVisibility(View.VISIBLE);
            }
        } else {
            owner.noFriendsText.setVisibility(View.VISIBLE);
        }

        owner.loadingProgress.setVisibility(View.GONE);
    }
}
