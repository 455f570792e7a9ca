/*
 * Handles Parse push broadcasts: on receipt it shows a notification and redraws every wall widget,
 * and on open it picks the screen to launch from the payload. A type 3 push with an author id gets
 * a custom notification keyed by that author, plus an author lookup. Other pushes use Parse's
 * default notification, whose icons getNotification swaps. The payload is the JSON in the
 * "com.parse.Data" extra, read with optString, so missing keys give empty strings.
 */
package com.cytenex;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;
import com.parse.ParseAnalytics;
import com.parse.ParsePushBroadcastReceiver;
import com.cytenex.activity.FriendRequestsActivity;
import com.cytenex.activity.FriendsListActivity;
import com.cytenex.activity.UserProfileActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class Receiver extends ParsePushBroadcastReceiver {

    /**
     * A non-empty uri opens as a view intent. Otherwise type 2 opens friend requests, type 3 with
     * an author opens that user's profile on tab 1, and anything else opens the friends list.
     */
    @Override
    protected void onPushOpen(Context context, Intent intent) {
        ParseAnalytics.trackAppOpenedInBackground(intent);
        int notificationType;
        String senderId = null;

        String uri = null;

        try {
            JSONObject obj = new JSONObject(intent.getStringExtra("com.parse.Data"));
            uri = obj.optString("uri");
            senderId = obj.optString("authorId");
            notificationType = obj.optInt("notificationType");


        } catch (Exception e) {
            // A missing or malformed payload lands here with uri still null, so the friends list
            // opens.
            notificationType = 1;
        }

        Class<? extends Activity> cls = getActivity(context, intent);
        Intent activityIntent = null;

        if (uri != null && !uri.isEmpty()) {
            activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        } else {
            switch (notificationType) {
                case 2:
                    activityIntent = new Intent(context, FriendRequestsActivity.class);
                    break;
                case 3:
                    // An empty senderId skips the break and falls through to default, so a type 3
                    // push without an author opens the friends list.
                    if(!"".equals(senderId)) {
                        activityIntent = new Intent(context, UserProfileActivity.class);
                        activityIntent.putExtra("userId", senderId);
                        activityIntent.putExtra("tabToShow", 1);
                        break;
                    }
                default:
                    activityIntent = new Intent(context, FriendsListActivity.class);
                    break;
            }
        }

        // The empty catch lets the launch go ahead without the push extras when copying them
        // throws a NullPointerException.
        try {
            activityIntent.putExtras(intent.getExtras());
        } catch (NullPointerException e) {}

        // On Jelly Bean and later the target goes on top of the parent stack of the activity Parse
        // resolves for this push, so Back walks that stack; older versions start it alone in a new
        // task.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
            taskStackBuilder.addParentStack(cls);
            taskStackBuilder.addNextIntent(activityIntent);
            taskStackBuilder.startActivities();
        } else {
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(activityIntent);
        }
    }

    @Override
    protected void onPushReceive(Context context, Intent intent) {
        showPushNotification(context, intent);
        refreshWidgets(context, intent);
    }

    @Override
    protected int getSmallIconId(Context context, Intent intent) {
        return R.drawable.ic_launcher;
    }

    /**
     * Passes the author id to the status listener, or null when the payload cannot be parsed, then
     * redraws all placed wall widgets.
     */
    private void refreshWidgets(Context context, Intent intent) {
        String userId = null;

        try {
            JSONObject dataObj = new JSONObject(intent.getStringExtra("com.parse.Data"));
            userId = dataObj.optString("authorId");
        } catch (JSONException e) {
            Log.v("com.parse.ParsePushReceiver", "Unexpected JSONException when receiving push data: ", e);
        }

        CytenexApplication.dispatchStatus(userId);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, UserWallAppWidget.class));
        UserWallAppWidget.updateAllWidgets(context, appWidgetManager, appWidgetIds);
    }

    private void showPushNotification(Context context, Intent intent) {
        String text = "";
        String authorId = "";
        int notificationType = 1;
        Notification notification;

        // getString throws when "alert" is missing, which skips the later reads, so authorId stays
        // empty and the type stays 1, and the default notification is used.
        String pushData = intent.getExtras().getString("com.parse.Data");
        if(pushData != null) {
            try {
                JSONObject obj = new JSONObject(pushData);
                text = obj.getString("alert");
                authorId = obj.optString("authorId");
                obj.optString("uri");
                notificationType = obj.optInt("notificationType");
            } catch (JSONException e) {}
        }

        PendingIntent contentIntent;
        NotificationCompat.Builder notificationCompatBuilder;

        switch (notificationType) {
            case 3:
                // A type 3 push without an author shows nothing.
                if(!"".equals(authorId)) {
                    Intent notificationIntent = new Intent(intent);
                    notificationIntent.setAction("com.parse.push.intent.OPEN");
                    // Keying on the author id's hash makes a new push from the same author replace
                    // the earlier notification; a tap is sent as a Parse push-open broadcast.
                    int notificationId = authorId.hashCode();
                    contentIntent = PendingIntent.getBroadcast(context, notificationId, notificationIntent, PendingIntent.FLAG_ONE_SHOT);
                    notificationCompatBuilder = new NotificationCompat.Builder(context);

                    notification = notificationCompatBuilder
                            .setSmallIcon(R.drawable.ic_launcher_transparent)
                            .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
                            .setContentTitle("Cytenex")
                            .setContentText(text)
                            .setContentIntent(contentIntent)
                            .setAutoCancel(true)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setLocalOnly(true)
                            .build();



                    ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId, notification);
                    loadAuthorAndNotify(context, text, authorId);
                }
                break;
            default:
                super.onPushReceive(context, intent);
                break;
        }
    }

    @Override
    protected Notification getNotification(Context context, Intent intent) {
        Notification baseNotification = super.getNotification(context, intent);
        if(baseNotification != null) {
            baseNotification.icon = R.drawable.ic_launcher_transparent;
            baseNotification.largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        }

        return baseNotification;
    }

    /**
     * Looks the author up in the local datastore only; ProfilePictureLoader gets this receiver,
     * the context, the id and the text.
     */
    private void loadAuthorAndNotify(Context context, String text, String id) {

        CytenexApplication.getCachedUser(id, new ProfilePictureLoader(this, context, id, text));

    }

    /**
     * Builds a Wearable API client and hands it, with the text, author id and image bytes, to a
     * WearNotificationTask on a fresh thread, since its connect and put block.
     */
    final void sendWearNotification(Context context, String authorId, String text, byte[] imageByteArray) {
        final GoogleApiClient mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(new WearConnectionCallbacks(this))
                .addOnConnectionFailedListener(new WearConnectionFailedListener(this))
                .addApi(Wearable.API).build();

        (new Thread(new WearNotificationTask(this, mGoogleApiClient, text, authorId, imageByteArray))).start();

    }



}
