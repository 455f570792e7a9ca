/*
 * Stand-in for the support library's NotificationCompat.WearableExtender under the obfuscated
 * name the watch classes use: a(Action) adds an action, a(Bitmap) sets the background.
 */
package android.support.v4.app;

import android.app.Notification;
import android.graphics.Bitmap;

public class br {

    final Notification.WearableExtender extender = new Notification.WearableExtender();

    public br a(Notification.Action action) {
        extender.addAction(action);
        return this;
    }

    public br a(Bitmap background) {
        extender.setBackground(background);
        return this;
    }
}
