/*
 * Stand-in for the support library's NotificationManagerCompat under the obfuscated name the watch
 * classes use: a(Context) gets it, a(int, Notification) posts, a() cancels all.
 */
package android.support.v4.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class cg {

    final NotificationManager manager;

    cg(NotificationManager manager) {
        this.manager = manager;
    }

    public static cg a(Context context) {
        return new cg((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    public void a(int id, Notification notification) {
        manager.notify(id, notification);
    }

    public void a() {
        manager.cancelAll();
    }
}
