/*
 * Listens for Wearable data items on "/notification_wear_path" and turns each one into a
 * notification about a friend's wall. onDataChanged pulls out the title, content, user id and
 * image bytes. showWallNotification builds three actions that each carry the user id, uses the
 * decoded image as the background, and posts the notification under an id derived from the user.
 * Deleting the notification sends an "action_dismiss" intent back to this service, and
 * onStartCommand answers it by starting a DismissTask.
 */
package com.cytenex.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.WearableListenerService;
import com.cytenex.MainActivity;
import com.cytenex.PhoneGatewayActivity;
import com.cytenex.R;
import com.cytenex.ShowWallActivity;
import com.cytenex.ui.view.WearImageHelper;

public class NotificationUpdateService extends WearableListenerService {

    /**
     * The local variable in showWallNotification shadows this field, so notification ids come from
     * the user id, not from this value.
     */
    private int notificationId = 1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the service, so it is checked first.
        if (intent != null && "action_dismiss".equals(intent.getAction())) {
            dismissNotification();
        }

        // Every intent, dismiss or not, still reaches the superclass handling.
        return super.onStartCommand(intent, flags, startId);
    }

    private void dismissNotification() {
        new DismissTask(this, this).start();
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEventBuffer) {
        for (DataEvent event : dataEventBuffer) {
            if (event.getType() == DataEvent.TYPE_CHANGED) {
                // Only changed items on this path are handled; deleted items leave existing
                // notifications in place.
                if ("/notification_wear_path".equals(event.getDataItem().getUri().getPath())) {
                    DataMapItem dataMapItem = DataMapItem.fromDataItem(event.getDataItem());

                    showWallNotification(dataMapItem.getDataMap().getString("notification_title"),
                            dataMapItem.getDataMap().getString("notification_content"),
                            dataMapItem.getDataMap().getString("user_id"),
                            dataMapItem.getDataMap().getByteArray("img_data")
                    );
                }
            }
        }
    }

    private void showWallNotification(String titleStr, String textStr, String userId, byte[] imageData) {
        // The same user always maps to the same id, so a new item for that user replaces their
        // notification instead of adding another. Users whose ids have equal hash codes share one
        // notification.
        int notificationId = userId.hashCode();
        Intent dismissIntent = new Intent("action_dismiss");
        // This intent names an action only and uses request code 0. With FLAG_UPDATE_CURRENT,
        // every notification shares this one PendingIntent.
        PendingIntent dismissPendingIntent = PendingIntent.getService(this, 0, dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.WearableExtender wearableExtender = new NotificationCompat.WearableExtender();

        Intent seeOnWatchIntent = new Intent(this, ShowWallActivity.class);
        seeOnWatchIntent.putExtra("userId", userId);
        seeOnWatchIntent.putExtra("imgData", imageData);
        // Using the user's hash as the request code keeps PendingIntents for different users
        // apart. FLAG_UPDATE_CURRENT refreshes the extras of an existing match, so the newest
        // image replaces an older one for the same user.
        PendingIntent seeOnWatchPendingIntent = PendingIntent.getActivity(this, userId.hashCode(), seeOnWatchIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        wearableExtender.addAction(new NotificationCompat.Action.Builder(R.drawable.ic_watch_white_48dp, "See on watch", seeOnWatchPendingIntent).build());

        Intent drawIntent = new Intent(this, MainActivity.class);
        drawIntent.putExtra("userId", userId);
        // This shares the request code with the other two actions but targets a different
        // activity, so the PendingIntents stay distinct.
        PendingIntent drawPendingIntent = PendingIntent.getActivity(this, userId.hashCode(), drawIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        wearableExtender.addAction(new NotificationCompat.Action.Builder(R.drawable.ic_create_white_48dp, "Draw on his wall", drawPendingIntent).build());

        Intent openOnPhoneIntent = new Intent(this, PhoneGatewayActivity.class);
        openOnPhoneIntent.putExtra("userId", userId);
        openOnPhoneIntent.putExtra("openOnPhone", true);
        PendingIntent openOnPhonePendingIntent = PendingIntent.getActivity(this, userId.hashCode(), openOnPhoneIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        wearableExtender.addAction(new NotificationCompat.Action.Builder(R.drawable.ic_smartphone_white_48dp, "Open on Phone", openOnPhonePendingIntent).build());

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        // The image is requested as a mutable bitmap. If imageData is null, this line throws.
        Bitmap wallBitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);

        wearableExtender.setBackground(WearImageHelper.toBackground(wallBitmap));
        Notification notification = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.cytenex_logo_512x512)
                .setContentTitle(titleStr)
                .setContentText(textStr)
                .setDeleteIntent(dismissPendingIntent)
                .extend(wearableExtender)
                .setAutoCancel(true)
                .setLocalOnly(true)
                .build();

        NotificationManagerCompat manager =
                NotificationManagerCompat.from(this);
        manager.notify(notificationId, notification);
    }
}
