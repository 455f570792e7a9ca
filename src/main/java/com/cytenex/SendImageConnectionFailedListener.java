package com.cytenex;

import android.content.Context;

import com.google.android.gms.common.a;
import com.google.android.gms.common.api.n;

/**
 * Tells the status line that the drawing could not be sent.
 */
class SendImageConnectionFailedListener implements n {
    final MainActivity activity;
    final Context ctx;

    SendImageConnectionFailedListener(MainActivity activity, Context ctx) {
        this.activity = activity;
        this.ctx = ctx;
    }

    @Override
    public void a(a connectionResult) {
        activity.statusView.setText("Sending failed");
    }
}
