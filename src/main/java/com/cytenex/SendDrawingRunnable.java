package com.cytenex;

import android.graphics.Bitmap;

import com.google.android.gms.common.api.GoogleApiClient;

import java.io.ByteArrayOutputStream;

/**
 * Compresses the drawing to PNG off the UI thread and sends it with sendImageToFriend, which
 * connects a client of its own; the screen's client is kept but not needed for that.
 */
class SendDrawingRunnable implements Runnable {
    final MainActivity activity;
    final GoogleApiClient apiClient;

    SendDrawingRunnable(MainActivity activity, GoogleApiClient apiClient) {
        this.activity = activity;
        this.apiClient = apiClient;
    }

    @Override
    public void run() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on it.
        activity.drawingView.getCurrentBitmap().compress(Bitmap.CompressFormat.PNG, 100, stream);
        // The stored userId names the friend the drawing is for.
        activity.sendImageToFriend(activity, activity.userId, stream.toByteArray());
    }
}
