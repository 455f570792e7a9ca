package com.cytenex;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;

/**
 * Once connected, puts the drawing and the friend's id on "/send_drawing_path" for the phone,
 * disconnects and tells the status line; callbacks arrive on the UI thread.
 */
class SendImageConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
    final MainActivity activity;
    final Context ctx;
    final String userId;
    final byte[] imageData;
    final GoogleApiClient apiClient;

    SendImageConnectionCallbacks(MainActivity activity, Context ctx, String userId, byte[] imageData, GoogleApiClient apiClient) {
        this.activity = activity;
        this.ctx = ctx;
        this.userId = userId;
        this.imageData = imageData;
        this.apiClient = apiClient;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        PutDataMapRequest mapRequest = PutDataMapRequest.create("/send_drawing_path");
        // The timestamp makes every send a new item, so the same drawing sent twice arrives twice.
        mapRequest.getDataMap().putDouble("timestamp", System.currentTimeMillis());
        mapRequest.getDataMap().putString("user_id", userId);
        // The whole PNG goes into the data map, so a larger drawing makes a larger item.
        mapRequest.getDataMap().putByteArray("img_data", imageData);
        // The put is not awaited, so "sent" means queued, not delivered.
        Wearable.DataApi.putDataItem(apiClient, mapRequest.asPutDataRequest());
        // Disconnects after the put, because this client serves only this one image.
        apiClient.disconnect();
        // Sets the view directly and relies on the callbacks arriving on the UI thread.
        activity.statusView.setText("Drawing sent");
    }

    @Override
    public void onConnectionSuspended(int cause) {
        //not handled.
    }
}
