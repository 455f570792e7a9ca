/*
 * Stand-in for the support library's TaskStackBuilder: hands on to android.app.TaskStackBuilder.
 */
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;

public class TaskStackBuilder {

    final android.app.TaskStackBuilder builder;

    TaskStackBuilder(android.app.TaskStackBuilder builder) {
        this.builder = builder;
    }

    public static TaskStackBuilder create(Context context) {
        return new TaskStackBuilder(android.app.TaskStackBuilder.create(context));
    }

    public TaskStackBuilder addParentStack(Class<?> sourceActivityClass) {
        builder.addParentStack(sourceActivityClass);
        return this;
    }

    public TaskStackBuilder addNextIntent(Intent nextIntent) {
        builder.addNextIntent(nextIntent);
        return this;
    }

    public void startActivities() {
        builder.startActivities();
    }
}
