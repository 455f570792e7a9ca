package com.cytenex;

import com.google.android.gms.common.a;
import com.google.android.gms.common.api.n;

/**
 * Connection failures are ignored: the activity is already closed, so there is no one to tell.
 */
class GatewayConnectionFailedListener implements n {
    final PhoneGatewayActivity activity;

    GatewayConnectionFailedListener(PhoneGatewayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a connectionResult) {

    }
}
