/*
 * Failure listener for the wearable client built in Receiver.sendWearNotification; it does
 * nothing, and WearNotificationTask returns when its connect attempt fails.
 */
package com.cytenex;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

class WearConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    final Receiver receiver;

    WearConnectionFailedListener(Receiver receiver) {
        this.receiver = receiver;
    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }
}
