/*
 * Stand-in for the support library's NotificationCompat.Action.Builder under the obfuscated name
 * the watch classes use: a() builds the framework action.
 */
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;

public class bb {

    final Notification.Action.Builder builder;

    public bb(int icon, CharSequence title, PendingIntent intent) {
        builder = new Notification.Action.Builder(icon, title, intent);
    }

    public Notification.Action a() {
        return builder.build();
    }
}
