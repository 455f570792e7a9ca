package com.cytenex;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Connection failures are ignored: the activity is already closed, so there is no one to tell.
 */
class GatewayConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    final PhoneGatewayActivity activity;

    GatewayConnectionFailedListener(PhoneGatewayActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty on purpose; the failure is neither retried nor shown.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }
}
