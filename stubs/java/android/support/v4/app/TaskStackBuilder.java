/*
 * Stand-in for the support library's TaskStackBuilder: hands on to android.app.TaskStackBuilder,
 * and starts its intents through Context.startActivities as the support library does.
 */
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;

public class TaskStackBuilder {

    final android.app.TaskStackBuilder builder;
    final Context context;

    TaskStackBuilder(android.app.TaskStackBuilder builder, Context context) {
        this.builder = builder;
        this.context = context;
    }

    public static TaskStackBuilder create(Context context) {
        return new TaskStackBuilder(android.app.TaskStackBuilder.create(context), context);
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
        context.startActivities(builder.getIntents());
    }
}
