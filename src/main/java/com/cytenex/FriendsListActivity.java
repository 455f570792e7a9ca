package com.cytenex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.wearable.view.WatchViewStub;
import android.view.View;

import com.google.android.gms.common.a;
import com.google.android.gms.common.api.k;
import com.google.android.gms.common.api.l;
import com.google.android.gms.common.api.m;
import com.google.android.gms.common.api.n;
import com.google.android.gms.wearable.d;
import com.google.android.gms.wearable.f;
import com.google.android.gms.wearable.g;
import com.google.android.gms.wearable.j;
import com.google.android.gms.wearable.t;
import com.cytenex.ui.view.FriendItem;
import com.cytenex.ui.view.FriendsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the friend list received from the connected device; listens for connection callbacks and
 * data-item changes on the same client.
 */
public class FriendsListActivity extends Activity implements m, n, d {

    RecyclerView friendsRecyclerView;
    FriendsAdapter adapter;
    View loadingView;

    LinearLayoutManager layoutManager;

    k apiClient;
    /**
     * Builds the client once and starts connecting immediately; later calls reuse it, so listeners
     * are attached only on the first call.
     */
    private k getApiClient(Context ctx) {
        if (apiClient == null) {
            apiClient =
                    new l(ctx).a(t.g)
                    .a((m) this)
                    .a((n) this)
                    .b();
            apiClient.b();
        }

        return apiClient;
    }

    /**
     * Loading runs off the UI thread; results come back through showFriends, which posts to the UI
     * thread.
     */
    private void loadFriendsAsync() {
        new Thread(new LoadFriendsRunnable(this)).start();
    }

    /**
     * Connected: the data listener can only be registered once the client is up, then the initial
     * load starts.
     */
    @Override
    public void a(Bundle connectionHint) {
        t.a.a(apiClient, this);
        loadFriendsAsync();
    }

    void openMainActivity(String userId) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    /**
     * Data events and the loader arrive on background threads, so the list is handed to the UI
     * thread before touching views.
     */
    private void showFriends(final List<FriendItem> friendItems) {
        FriendsListActivity.this.runOnUiThread(new ShowFriendsRunnable(this, friendItems));
    }

    @Override
    public void a(int i) {
        //not handled.
    }

    @Override
    public void a(a connectionResult) {
        //not handled.
    }


    @Override
    public void a(g dataEventBuffer) {
        // Only changed items on "/friend_list" update the list; deletions are ignored and the
        // current list stays shown.
        for (f event : dataEventBuffer) {
            // 1: data item changed, 2: data item deleted
            if (event.c() == 1) {
                if ("/friend_list".equals(event.b().b().getPath())) {
                    // Each entry must carry "userId" and "userName"; the whole list is rebuilt
                    // from every event rather than merged.
                    ArrayList<j> results = com.google.android.gms.wearable.k.a(event.b()).a().c("friendList");
                    List<FriendItem> friends = new ArrayList<FriendItem>();
                    for (j friendDM : results) {
                        friends.add(new FriendItem(friendDM.b("userId"), friendDM.b("userName")));
                    }
                    showFriends(friends);
                }
            } else if (event.c() == 2) {

            }
        }
    }

    /**
     * The client is created here so onResume, which runs after onCreate, always finds it non-null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends_list);
        final WatchViewStub stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
        stub.setOnLayoutInflatedListener(new FriendsLayoutInflatedListener(this));

        getApiClient(this);
    }

    /**
     * The listener is removed before disconnecting; it is added again on the next connect
     * callback.
     */
    @Override
    protected void onPause() {
        super.onPause();
        t.a.b(apiClient, this);
        apiClient.c();
    }

    @Override
    protected void onResume() {
        super.onResume();
        apiClient.b();
    }
}
