package com.cytenex;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import com.parse.ParseUser;
import com.cytenex.ui.adapter.OnFriendClickListener;

/**
 * Saves the tapped friend for the widget, draws it once, and returns the widget id to the
 * launcher.
 */
class FriendPickListener implements OnFriendClickListener {
    final UserWallAppWidgetConfigureActivity activity;

    FriendPickListener(UserWallAppWidgetConfigureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFriendClick(View view, int position) {
        ParseUser user = activity.friendAdapter.getUser(position);
        String appWidgetText = user.getUsername();

        // Store the chosen friend's username for this widget
        UserWallAppWidgetConfigureActivity.saveWidgetUser(activity, activity.appWidgetId, appWidgetText);

        // It is the responsibility of the configuration activity to update the app widget
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(activity);
        // The host does not send an update after configuration, so the widget must be drawn here.
        UserWallAppWidget.updateWidget(activity, appWidgetManager, activity.appWidgetId);

        // Make sure we pass back the original appWidgetId
        Intent resultValue = new Intent();
        // The launcher needs the same widget id back to accept the widget.
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.appWidgetId);
        activity.setResult(Activity.RESULT_OK, resultValue);
        activity.finish();
    }
}
