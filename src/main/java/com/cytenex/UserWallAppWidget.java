/*
 * Draws home-screen widgets that each show the newest photo a chosen friend shared with the
 * current user, tapping through to that friend's profile. A redraw is a chain of background
 * callbacks: the stored username resolves to a user, that user's latest share is fetched, then its
 * picture is downloaded. Only the last step pushes the RemoteViews to the manager, so a failure
 * anywhere leaves the widget as it was.
 */
package com.cytenex;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.parse.GetCallback;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.cytenex.activity.UserProfileActivity;
import com.cytenex.model.WallPost;

public class UserWallAppWidget extends AppWidgetProvider {

    static void updateAllWidgets(Context context, AppWidgetManager appWidgetManager,
                                 int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // When the user deletes the widget, delete the preference associated with it.
        for (int appWidgetId : appWidgetIds) {
            // Removes the username stored for each deleted widget so its preference key does not
            // linger.
            UserWallAppWidgetConfigureActivity.deleteWidgetUser(context, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }

    /**
     * Same lookup as CytenexApplication.findUserByUsername, but the result is cast to a ParseUser.
     */
    static void findUserByUsername(String username, GetCallback<ParseUser> getCallback) {
        ParseQuery<ParseUser> query = ParseUser.getQuery();
        query.whereEqualTo("username", username);
        query.getFirstInBackground(new UserLookupForwarder(getCallback));
    }

    /**
     * Gets the newest share, by update time, that the given user sent to the current user.
     */
    static void getLatestSharedWithMe(ParseUser user, GetCallback getCallback) {
        ParseQuery<WallPost> query = new ParseQuery<>(WallPost.class);
        query.whereEqualTo("author", user);
        query.whereEqualTo("receiver", ParseUser.getCurrentUser());
        query.orderByDescending("updatedAt");
        query.getFirstInBackground(getCallback);
    }

    static PendingIntent createProfilePendingIntent(Context context, String userId, int appWidgetId) {
        Intent activityIntent = new Intent(context, UserProfileActivity.class);
        activityIntent.putExtra("userId", userId);
        activityIntent.putExtra("tabToShow", 1);
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Using the user id's hash as the request code keeps tap intents for different friends
        // apart, since PendingIntent matching ignores extras.
        return PendingIntent.getActivity(context, userId.hashCode(), activityIntent, 0);
    }

    /**
     * The height becomes the dip size in pixels and the width keeps the source's aspect ratio; at
     * density 2.0 with 200 dips, a 300x600 source scales to 200x400.
     */
    public static Bitmap scaleBitmapToDensity(Bitmap source, int dips, Context context) {
        int pixels = (int) (context.getResources().getDisplayMetrics().density * dips);
        int height = pixels;
        int width = (int) ((double) (height * source.getWidth()) / source.getHeight());
        return Bitmap.createScaledBitmap(source, width, height, true);
    }

    static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Falls back to the default widget text resource when no username was saved for this id,
        // and that text is then looked up as a username.
        CharSequence widgetText = UserWallAppWidgetConfigureActivity.loadWidgetUser(context, appWidgetId);

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.user_wall_app_widget);
        findUserByUsername(widgetText.toString(), new WidgetUpdateCallback(context, appWidgetId, views, appWidgetManager));
    }
}
