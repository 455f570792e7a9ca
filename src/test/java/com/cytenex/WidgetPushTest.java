/*
 * Drives the home-screen widget and Parse push handling. Widgets are created through
 * ShadowAppWidgetManager and configured by clicking a friend in the configure activity, and their
 * views are read back with shownName. Pushes are broadcasts restricted to the app's package, with
 * JSON in the com.parse.Data extra, and push() idles the main looper so that receivers and the
 * work they post finish before the assertions. friendDrewOnMyWall sets up the backend that most
 * checks need: a friend with a photo, that friend in my friends relation, and a wall post from the
 * friend to me, ending signed in as me. The results checked are the notification, the status
 * listener, the wear data item and the activities started from the app.
 */
package com.cytenex;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytenex.activity.FriendRequestsActivity;
import com.cytenex.activity.UserProfileActivity;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.Wearable;
import com.parse.ParseFile;
import com.parse.ParseUser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The home-screen widget and pushes, delivered to UserWallAppWidget and Receiver the
 * way the launcher and Parse do.
 */
public class WidgetPushTest extends BackendTest {

    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric's shadow keeps the widget ids and inflated views, so tests can create widgets
     * and read their views without a launcher.
     */
    final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    final ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    @Test
    public void configuredWidgetShowsFriendsLatestDrawingUntilDeleted() throws Exception {
        // Without an EXTRA_APPWIDGET_ID extra, and while signed out, the configure screen must
        // finish straight away with RESULT_CANCELED.
        Activity signedOut = Robolectric.buildActivity(UserWallAppWidgetConfigureActivity.class).setup().get();
        assertTrue(signedOut.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(signedOut).getResultCode());

        ParseUser friend = friendDrewOnMyWall();
        // createWidget registers a new widget id for the provider with the given layout.
        int widgetId = widgets.createWidget(UserWallAppWidget.class, R.layout.user_wall_app_widget);
        Activity configure = Robolectric.buildActivity(UserWallAppWidgetConfigureActivity.class,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get();
        RecyclerView list = configure.findViewById(R.id.friend_list_widget_config);
        // Waits until the list has bound its one row, the only friend of the signed-in user.
        await(() -> list.getChildCount() == 1);
        // Picking the friend must set RESULT_OK with the same widget id in the result, which is
        // what the launcher expects from a configure activity.
        list.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(configure).getResultCode());
        assertEquals(widgetId, shadowOf(configure).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));

        // The widget fills in asynchronously, so the test waits until the username view shows the
        // chosen friend.
        await(() -> shownName(widgetId).equals(friend.getUsername()));
        ImageView image = widgets.getViewFor(widgetId).findViewById(R.id.appwidget_image);
        assertNotNull(image.getDrawable());
        // Clicking the image fires the widget's click intent, which must open the friend's profile
        // on tab 1.
        image.performClick();
        assertOpensProfile(friend.getObjectId());

        // After the deleted broadcast is handled, loading the user for that id gives the default
        // appwidget_text string, which means the stored choice was removed.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setClass(app, UserWallAppWidget.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        shadowOf(getMainLooper()).idle();
        assertEquals(app.getString(R.string.appwidget_text), UserWallAppWidgetConfigureActivity.loadWidgetUser(app, widgetId));
    }

    @Test
    public void wallPushNotifiesRefreshesWidgetsTellsScreenAndWatchThenOpensProfile() throws Exception {
        ParseUser friend = friendDrewOnMyWall();
        String authorId = friend.getObjectId();
        int widgetId = widgets.createWidget(UserWallAppWidget.class, R.layout.user_wall_app_widget);
        // Saves the widget's user directly, without going through the configure screen.
        UserWallAppWidgetConfigureActivity.saveWidgetUser(app, widgetId, friend.getUsername());
        List<String> statuses = new ArrayList<>();
        // The method reference makes the list the MessageListener, so every dispatched status id
        // is collected in order.
        MessageListener listener = statuses::add;
        CytenexApplication.setStatusListener(listener);

        // notificationType 3 with an authorId is a wall push, and push() idles the looper so that
        // all of its handling has run by the next line.
        push("com.parse.push.intent.RECEIVE", "{\"alert\":\"New drawing\",\"notificationType\":3,\"authorId\":\"" + authorId + "\"}");
        // The listener is removed at once, so it does not receive statuses from later dispatches.
        CytenexApplication.clearStatusListener(listener);
        // The notification id is the String.hashCode of the author id.
        Notification notification = notifications.getNotification(authorId.hashCode());
        assertEquals("New drawing", notification.extras.getString(Notification.EXTRA_TEXT));
        // Exactly one status was dispatched, and it carried the author id.
        assertEquals(List.of(authorId), statuses);
        await(() -> shownName(widgetId).equals(friend.getUsername()));
        // The wear data item is written asynchronously and matched by its user_id, so the test
        // waits for it to appear.
        await(() -> wearItem(authorId) != null);
        assertEquals("New drawing", wearItem(authorId).getString("notification_content"));
        // img_data must equal the 4x4 green PNG that friendDrewOnMyWall used for both the photo
        // and the drawing.
        assertArrayEquals(png(Color.GREEN, 4, 4), wearItem(authorId).getByteArray("img_data"));

        // Sending the content intent and then idling must open the author's profile.
        notification.contentIntent.send();
        shadowOf(getMainLooper()).idle();
        assertOpensProfile(authorId);
    }

    @Test
    public void otherPushesOpenFriendRequestsOrTheirUriAndAWallPushWithoutAuthorShowsNothing() {
        // A wall push without an authorId must post no notification at all.
        push("com.parse.push.intent.RECEIVE", "{\"alert\":\"New drawing\",\"notificationType\":3}");
        assertEquals(0, notifications.size());

        // An OPEN push of type 2 with no uri starts FriendRequestsActivity, while the same push
        // with a uri starts ACTION_VIEW on that uri.
        push("com.parse.push.intent.OPEN", "{\"notificationType\":2}");
        assertEquals(FriendRequestsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        push("com.parse.push.intent.OPEN", "{\"notificationType\":2,\"uri\":\"cytenex://invite/ann\"}");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("cytenex://invite/ann", started.getDataString());
    }

    /** A friend with a profile photo drew on my wall; I am signed in. */
    static ParseUser friendDrewOnMyWall() throws Exception {
        ParseUser friend = signUp("friend");
        ParseFile photo = new ParseFile(png(Color.GREEN, 4, 4));
        photo.save();
        friend.put("profilePicture", photo);
        friend.save();
        ParseUser me = signUp("me");
        me.getRelation("friends").add(friend);
        me.save();
        // sendWall runs as the current user, so the friend is signed in to author the post, and
        // then me is signed in again.
        logIn(friend);
        sendWall(me, png(Color.GREEN, 4, 4));
        logIn(me);
        return friend;
    }

    void push(String action, String data) {
        // setPackage restricts the broadcast to this app's receivers, and idling the main looper
        // runs onReceive together with anything it posts.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra("com.parse.Data", data));
        shadowOf(getMainLooper()).idle();
    }

    String shownName(int widgetId) {
        return ((TextView) widgets.getViewFor(widgetId).findViewById(R.id.appwidget_username)).getText().toString();
    }

    /**
     * tabToShow falls back to 0 when the extra is missing, so a missing extra fails the check for
     * 1.
     */
    void assertOpensProfile(String userId) {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(userId, started.getStringExtra("userId"));
        assertEquals(1, started.getIntExtra("tabToShow", 0));
    }

    static DataMap wearItem(String userId) {
        // getDataItems is called with a null client and returns the first /notification_wear_path
        // item whose user_id matches, or null.
        for (DataItem item : Wearable.DataApi.getDataItems(null)) {
            DataMap map = DataMapItem.fromDataItem(item).getDataMap();
            if ("/notification_wear_path".equals(item.getUri().getPath()) && userId.equals(map.getString("user_id"))) {
                return map;
            }
        }
        return null;
    }
}
