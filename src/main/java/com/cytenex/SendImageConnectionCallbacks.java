package com.cytenex;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.api.k;
import com.google.android.gms.common.api.m;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.t;

/**
 * Once connected, puts the drawing and the friend's id on "/send_drawing_path" for the phone,
 * disconnects and tells the status line; callbacks arrive on the UI thread.
 */
class SendImageConnectionCallbacks implements m {
    final MainActivity activity;
    final Context ctx;
    final String userId;
    final byte[] imageData;
    final k apiClient;

    SendImageConnectionCallbacks(MainActivity activity, Context ctx, String userId, byte[] imageData, k apiClient) {
        this.activity = activity;
        this.ctx = ctx;
        this.userId = userId;
        this.imageData = imageData;
        this.apiClient = apiClient;
    }

    @Override
    public void a(Bundle connectionHint) {
        PutDataMapRequest mapRequest = PutDataMapRequest.create("/send_drawing_path");
        // The timestamp makes every send a new item, so the same drawing sent twice arrives twice.
        mapRequest.getDataMap().putDouble("timestamp", (double) System.currentTimeMillis());
        mapRequest.getDataMap().putString("user_id", userId);
        mapRequest.getDataMap().putByteArray("img_data", imageData);
        t.a.a(apiClient, mapRequest.asPutDataRequest());
        apiClient.c();
        activity.statusView.setText("Drawing sent");
    }

    @Override
    public void a(int cause) {
        //not handled.
    }
}
