/*
 * Stand-in for the support library's NotificationCompat.Builder under the obfuscated name the
 * watch classes use: a(int) small icon, a(CharSequence) title, b(CharSequence) text,
 * a(PendingIntent) the intent sent when the notification is dismissed, a(br) the wearable
 * extender; the rest comes from NotificationCompat.Builder.
 */
package android.support.v4.app;

import android.app.PendingIntent;
import android.content.Context;

public class be extends NotificationCompat.Builder {

    public be(Context context) {
        super(context);
    }

    public be a(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    public be a(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public be b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public be a(PendingIntent deleteIntent) {
        builder.setDeleteIntent(deleteIntent);
        return this;
    }

    public be a(br extender) {
        builder.extend(extender.extender);
        return this;
    }
}
