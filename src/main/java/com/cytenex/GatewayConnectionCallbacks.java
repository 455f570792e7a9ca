package com.cytenex;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Connection events need no handling, because OpenOnPhoneRunnable connects with a blocking call.
 */
class GatewayConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    final PhoneGatewayActivity activity;

    GatewayConnectionCallbacks(PhoneGatewayActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty because blockingConnect returns on its own, so nothing waits for this.
     */
    @Override
    public void onConnected(Bundle connectionHint) {

    }

    @Override
    public void onConnectionSuspended(int cause) {

    }
}
