/*
 * First step of a widget redraw, called with the user that the stored username resolved to. It
 * holds the widget id, RemoteViews, manager and context, which the later steps reach through their
 * parent references. It builds the profile tap intent for that user and queries the newest share
 * from them. On an error nothing further happens.
 */
package com.cytenex;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseUser;

final class WidgetUpdateCallback implements GetCallback {
    final int appWidgetId;
    final RemoteViews views;
    final AppWidgetManager manager;
    final Context context;

    WidgetUpdateCallback(Context context, int appWidgetId, RemoteViews views, AppWidgetManager appWidgetManager) {
        this.context = context;
        this.appWidgetId = appWidgetId;
        this.views = views;
        this.manager = appWidgetManager;
    }

    @Override
    public void done(ParseObject parseObject, ParseException e) {
        updateWidgetWithUser((ParseUser) parseObject, e);
    }

    @Override
    public void done(Object result, Throwable t) {
        updateWidgetWithUser((ParseUser) result, (ParseException) t);
    }

    public void updateWidgetWithUser(ParseUser user, ParseException e) {
        if (e == null) {
            PendingIntent clickIntent = UserWallAppWidget.createProfilePendingIntent(context, user.getObjectId(), appWidgetId);
            UserWallAppWidget.getLatestSharedWithMe(user, new WidgetShareCallback(this, user, clickIntent));
        }
    }
}
