package com.cytenex;

import android.os.Bundle;

import com.google.android.gms.common.api.m;

/**
 * Connection events need no handling, because OpenOnPhoneRunnable connects with a blocking call.
 */
class GatewayConnectionCallbacks implements m {
    final PhoneGatewayActivity activity;

    GatewayConnectionCallbacks(PhoneGatewayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Bundle connectionHint) {

    }

    @Override
    public void a(int cause) {

    }
}
