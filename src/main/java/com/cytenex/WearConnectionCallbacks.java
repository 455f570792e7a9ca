/*
 * Connection callbacks for the wearable client built in Receiver.sendWearNotification; both hooks
 * do nothing, and WearNotificationTask checks isConnected itself.
 */
package com.cytenex;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

class WearConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    final Receiver receiver;

    WearConnectionCallbacks(Receiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }
}
