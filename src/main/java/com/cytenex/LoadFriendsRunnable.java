package com.cytenex;

import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.j;
import com.google.android.gms.wearable.k;
import com.google.android.gms.wearable.t;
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
        for (DataItem item : t.a.a(activity.apiClient)) {
            if ("/friend_list".equals(item.b().getPath())) {
                for (j friendDM : k.a(item).a().c("friendList")) {
                    friends.add(new FriendItem(friendDM.b("userId"), friendDM.b("userName")));
                }
            }
        }
        activity.runOnUiThread(new ShowFriendsRunnable(activity, friends));
    }
}
