/*
 * Shows a fixed failure message on the drawing screen's status line when the client that sends a
 * drawing cannot connect, whatever error the connection result holds.
 */
package com.cytenex;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Tells the status line that the drawing could not be sent.
 */
class SendImageConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    final MainActivity activity;
    final Context ctx;

    SendImageConnectionFailedListener(MainActivity activity, Context ctx) {
        this.activity = activity;
        this.ctx = ctx;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        activity.statusView.setText("Sending failed");
    }
}
