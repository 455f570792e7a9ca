package com.cytenex;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.concurrent.TimeUnit;

/**
 * Connects the image client, blocking; its connection callbacks then send the image.
 */
class SendImageConnectRunnable implements Runnable {
    final MainActivity activity;
    final GoogleApiClient apiClient;

    SendImageConnectRunnable(MainActivity activity, GoogleApiClient apiClient) {
        this.activity = activity;
        this.apiClient = apiClient;
    }

    @Override
    public void run() {
        // Blocks for up to 30 seconds; the result is ignored because the callbacks report it.
        apiClient.blockingConnect(30, TimeUnit.SECONDS);
    }
}
