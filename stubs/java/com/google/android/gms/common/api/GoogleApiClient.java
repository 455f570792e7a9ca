/*
 * Stand-in for Google Play services' GoogleApiClient: connect, blockingConnect, isConnected,
 * disconnect and the two listener kinds on the in-process data layer. Connecting always succeeds;
 * the connection callbacks run on the main thread, as Play services delivers them.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class GoogleApiClient {

    final List<ConnectionCallbacks> callbacks = new CopyOnWriteArrayList<>();
    volatile boolean connected;

    /**
     * A callback added after the client connected is never called; Play services calls onConnected
     * at once.
     */
    public void registerConnectionCallbacks(ConnectionCallbacks listener) {
        callbacks.add(listener);
    }

    /** Connecting never fails here, so failure listeners are never called. */
    public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
    }

    public void connect() {
        if (connected) {
            return;
        }
        connected = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (ConnectionCallbacks callback : callbacks) {
                callback.onConnected(null);
            }
        });
    }

    /**
     * This returns before onConnected runs, while Play services blocks until connected and returns
     * a ConnectionResult.
     */
    public void blockingConnect(long timeout, TimeUnit unit) {
        connect();
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        connected = false;
    }

    public static class Builder {

        final GoogleApiClient client = new GoogleApiClient();

        public Builder(Context context) {
        }

        public Builder addApi(Api api) {
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks listener) {
            client.registerConnectionCallbacks(listener);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            client.registerConnectionFailedListener(listener);
            return this;
        }

        public GoogleApiClient build() {
            return client;
        }
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
