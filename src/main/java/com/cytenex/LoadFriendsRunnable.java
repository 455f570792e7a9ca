package com.cytenex;

import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.Wearable;
import com.cytenex.ui.view.FriendItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the friend list the phone put on "/friend_list" and hands it to the UI thread; with no
 * such item the list is empty.
 */
class LoadFriendsRunnable implements Runnable {
    final FriendsListActivity activity;

    LoadFriendsRunnable(FriendsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List<FriendItem> friends = new ArrayList<FriendItem>();
        for (DataItem item : Wearable.DataApi.getDataItems(activity.apiClient)) {
            // Other data items share the store, so only the friend list path is read.
            if ("/friend_list".equals(item.getUri().getPath())) {
                for (DataMap friendDM : DataMapItem.fromDataItem(item).getDataMap().getDataMapArrayList("friendList")) {
                    // Each entry carries userId and userName under the keys the phone used.
                    friends.add(new FriendItem(friendDM.getString("userId"), friendDM.getString("userName")));
                }
            }
        }
        // The adapter must only be touched on the UI thread, so the list is posted there.
        activity.runOnUiThread(new ShowFriendsRunnable(activity, friends));
    }
}
