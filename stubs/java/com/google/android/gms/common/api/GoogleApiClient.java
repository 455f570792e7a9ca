/*
 * Stand-in for Google Play services' GoogleApiClient, the phone's name for the same client the
 * watch classes call k: blockingConnect, isConnected and disconnect on the in-process data layer.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.TimeUnit;

public class GoogleApiClient extends k {

    public void blockingConnect(long timeout, TimeUnit unit) {
        a(timeout, unit);
    }

    public boolean isConnected() {
        return connected;
    }

    public void disconnect() {
        c();
    }

    public static class Builder {

        final GoogleApiClient client = new GoogleApiClient();

        public Builder(Context context) {
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            client.a(callbacks);
            return this;
        }

        /** Connecting never fails here, so failure listeners are never called. */
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return client;
        }
    }

    /** The phone's names for the connection callbacks m. */
    public interface ConnectionCallbacks extends m {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);

        @Override
        default void a(Bundle connectionHint) {
            onConnected(connectionHint);
        }

        @Override
        default void a(int cause) {
            onConnectionSuspended(cause);
        }
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
