package com.cytenex;

import com.google.android.gms.common.api.k;

import java.util.concurrent.TimeUnit;

/**
 * Connects the image client, blocking; its connection callbacks then send the image.
 */
class SendImageConnectRunnable implements Runnable {
    final MainActivity activity;
    final k apiClient;

    SendImageConnectRunnable(MainActivity activity, k apiClient) {
        this.activity = activity;
        this.apiClient = apiClient;
    }

    @Override
    public void run() {
        apiClient.a(30, TimeUnit.SECONDS);
    }
}
