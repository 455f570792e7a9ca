/*
 * Stand-in for the support library's NotificationCompat: its Builder hands on to
 * Notification.Builder. The obfuscated members the code chains are a(boolean) auto-cancel,
 * b(int) defaults (-1: all) and b(boolean) local only (the app mirrors its own notifications
 * to the watch), b() builds. From Android 8 on it posts on a default channel.
 */
package android.support.v4.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public class NotificationCompat {

    public static class Builder {

        final Notification.Builder builder;

        public Builder(Context context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(
                        new NotificationChannel("default", "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
                builder = new Notification.Builder(context, "default");
            } else {
                builder = new Notification.Builder(context);
            }
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder a(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder b(int defaults) {
            builder.setDefaults(defaults);
            return this;
        }

        public Builder b(boolean localOnly) {
            builder.setLocalOnly(localOnly);
            return this;
        }

        public Notification build() {
            return builder.build();
        }

        public Notification b() {
            return builder.build();
        }
    }
}
