package com.cytenex;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;

import java.util.concurrent.TimeUnit;

/**
 * Connects, blocking, and puts the friend's id on "/open_on_phone_path" for the phone to open.
 */
class OpenOnPhoneRunnable implements Runnable {
    final PhoneGatewayActivity activity;
    final GoogleApiClient apiClient;
    final String userId;
    final Context ctx;

    OpenOnPhoneRunnable(PhoneGatewayActivity activity, GoogleApiClient apiClient, String userId, Context ctx) {
        this.activity = activity;
        this.apiClient = apiClient;
        this.userId = userId;
        this.ctx = ctx;
    }

    @Override
    public void run() {
        // Blocks for up to 30 seconds, so this must run off the UI thread; the result is not
        // checked.
        apiClient.blockingConnect(30, TimeUnit.SECONDS);
        PutDataMapRequest mapRequest = PutDataMapRequest.create("/open_on_phone_path");
        // The timestamp makes every request a new item, so opening the same friend again arrives.
        mapRequest.getDataMap().putDouble("timestamp", System.currentTimeMillis());
        // The phone reads the friend's id under the key user_id.
        mapRequest.getDataMap().putString("user_id", userId);
        Wearable.DataApi.putDataItem(apiClient, mapRequest.asPutDataRequest());
        // Disconnects right after the put, because this client serves only this one request.
        apiClient.disconnect();
    }
}
