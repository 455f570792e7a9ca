/*
 * Shows a list of friends received from the paired device through the Wearable Data API, and opens
 * MainActivity for a chosen friend. onCreate sets up the layout and builds and connects one
 * GoogleApiClient. Once connected, onConnected registers this activity as a data listener and
 * starts a background load. onDataChanged turns "/friend_list" items into FriendItem objects and
 * passes them to the UI thread through showFriends. onPause removes the listener and disconnects,
 * and onResume reconnects, so registration and loading repeat on every connection.
 */
package com.cytenex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.wearable.view.WatchViewStub;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.Wearable;
import com.cytenex.ui.view.FriendItem;
import com.cytenex.ui.view.FriendsAdapter;

import java.util.ArrayList;
import java.util.List;

public class FriendsListActivity extends Activity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, DataApi.DataListener {

    RecyclerView friendsRecyclerView;
    FriendsAdapter adapter;
    View loadingView;

    LinearLayoutManager layoutManager;

    GoogleApiClient apiClient;
    /**
     * Builds the client only on the first call and connects it at once, with this activity taking
     * both connection callbacks. Later calls return the same instance whether or not it is
     * connected.
     */
    private GoogleApiClient getApiClient(Context ctx) {
        if (apiClient == null) {
            apiClient =
                    new GoogleApiClient.Builder(ctx).addApi(Wearable.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            apiClient.connect();
        }

        return apiClient;
    }

    private void loadFriendsAsync() {
        // The load runs on a new plain thread, so onConnected returns without waiting for it.
        new Thread(new LoadFriendsRunnable(this)).start();
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // The listener is added only after a successful connection. onPause removes it, so each
        // reconnect from onResume adds it back and starts a fresh load.
        Wearable.DataApi.addListener(apiClient, this);
        loadFriendsAsync();
    }

    void openMainActivity(String userId) {
        // MainActivity reads this "userId" extra; if the value is null, it redirects to
        // MainUnauthorizedActivity.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    private void showFriends(final List<FriendItem> friendItems) {
        // Posts the list to the UI thread, so callers on background threads can use this method.
        runOnUiThread(new ShowFriendsRunnable(this, friendItems));
    }

    @Override
    public void onConnectionSuspended(int i) {
        //not handled.
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        //not handled.
    }


    @Override
    public void onDataChanged(DataEventBuffer dataEventBuffer) {
        for (DataEvent event : dataEventBuffer) {
            if (event.getType() == DataEvent.TYPE_CHANGED) {
                // Only changed items on this path are used; other paths and deleted items are
                // ignored. For example, a "friendList" array with two DataMaps, each holding
                // "userId" and "userName", yields a two-item list.
                if ("/friend_list".equals(event.getDataItem().getUri().getPath())) {
                    ArrayList<DataMap> results = DataMapItem.fromDataItem(event.getDataItem()).getDataMap().getDataMapArrayList("friendList");
                    List<FriendItem> friends = new ArrayList<FriendItem>();
                    for (DataMap friendDM : results) {
                        friends.add(new FriendItem(friendDM.getString("userId"), friendDM.getString("userName")));
                    }
                    showFriends(friends);
                }
            } else if (event.getType() == DataEvent.TYPE_DELETED) {

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friends_list);
        final WatchViewStub stub = findViewById(R.id.watch_view_stub);
        // Views inside the stub exist only after it inflates, so the lookups are left to this
        // listener.
        stub.setOnLayoutInflatedListener(new FriendsLayoutInflatedListener(this));

        // The return value is ignored because the client is already kept in apiClient.
        getApiClient(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This relies on onCreate having built apiClient first.
        Wearable.DataApi.removeListener(apiClient, this);
        apiClient.disconnect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        apiClient.connect();
    }
}
