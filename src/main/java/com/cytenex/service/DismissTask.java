/*
 * Runs on its own thread because blockingConnect blocks the caller. It connects to the Wearable
 * API, deletes the data items at the notification path, disconnects, and then clears the service's
 * notifications.
 */
package com.cytenex.service;

import android.content.Context;
import android.net.Uri;
import android.support.v4.app.NotificationManagerCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;

import java.util.concurrent.TimeUnit;

/**
 * Removes the "/notification_wear_path" item from the data layer, so the phone sees it dismissed,
 * and the wall notifications with it.
 */
class DismissTask extends Thread {
    final NotificationUpdateService service;
    final Context context;

    DismissTask(NotificationUpdateService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public void run() {
        GoogleApiClient apiClient = new GoogleApiClient.Builder(context).addApi(Wearable.API).build();
        // Waits at most 30 seconds for the connection before the delete is sent.
        apiClient.blockingConnect(30, TimeUnit.SECONDS);
        Wearable.DataApi.deleteDataItems(apiClient, new Uri.Builder().scheme("wear").path("/notification_wear_path").build());
        apiClient.disconnect();
        // cancelAll removes every notification this app has posted, not only the wall ones.
        NotificationManagerCompat.from(service).cancelAll();
    }
}
