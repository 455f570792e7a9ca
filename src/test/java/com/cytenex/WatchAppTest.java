/*
 * Runs the watch activities and NotificationUpdateService against the in-process Wearable data
 * layer, with the test acting as the phone. The test puts data items through its own client,
 * phone, and reads them back with item(), which returns the data map of the first item at a path.
 * One test feeds a friend list to the list screen, and others check the drawing that is sent and
 * the redirect when there is no friend. The last test turns a wall item into a notification whose
 * actions, via saved(), start the wall and gateway activities, and whose delete intent clears both
 * the item and the notification.
 */
package com.cytenex;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.Wearable;
import com.cytenex.service.NotificationUpdateService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The watch app on the in-process data layer, with the phone's side played by the test.
 * CytenexApplication is not needed by the watch classes, so the plain Application runs them.
 */
public class WatchAppTest extends BackendTest {

    final Context app = RuntimeEnvironment.getApplication();
    /**
     * This client is used both to put items as the phone and to list them in item(); the shown
     * code never connects it.
     */
    final GoogleApiClient phone = new GoogleApiClient.Builder(app).addApi(Wearable.API).build();

    @Test
    public void friendListFromPhoneOpensDrawingScreen() throws Exception {
        // Putting the list before the screen starts means the screen must pick up data that is
        // already there.
        putFriendList("u1", "Ann");
        ActivityController<FriendsListActivity> controller = Robolectric.buildActivity(FriendsListActivity.class).setup();
        FriendsListActivity activity = controller.get();
        // Waits until the recycler has bound exactly one row for the single friend, Ann.
        await(() -> activity.friendsRecyclerView.getChildCount() == 1);
        assertEquals("Ann", ((TextView) activity.friendsRecyclerView.getChildAt(0)).getText().toString());

        // A new list while the screen is open replaces the shown one.
        putFriendList("u2", "Bob");
        // No wait comes before this click, so expecting u2 below depends on Bob's list reaching
        // the screen before the click.
        activity.friendsRecyclerView.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("u2", started.getStringExtra("userId"));
        controller.pause();
    }

    @Test
    public void drawingIsSentToThePhone() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("userId", "u5")).setup().get();
        activity.findViewById(R.id.send_button).performClick();
        // Sending finishes asynchronously, so the test waits for the status text before it reads
        // the data item.
        await(() -> "Drawing sent".contentEquals(activity.statusView.getText()));
        assertEquals("u5", item("/send_drawing_path").getString("user_id"));
        // Bytes 1 to 3 of every PNG file are the ASCII letters PNG, which shows that img_data
        // holds PNG-encoded data.
        assertEquals("PNG", new String(item("/send_drawing_path").getByteArray("img_data"), 1, 3));
    }

    @Test
    public void drawingScreenWithoutFriendOpensUnauthorized() {
        // This intent has no userId extra, so the screen is expected to start the unauthorized
        // screen and finish itself.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(MainUnauthorizedActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wallItemBecomesNotificationWithItsActions() throws Exception {
        // Only create() is called; start commands reach the service later through the explicit
        // onStartCommand call.
        ServiceController<NotificationUpdateService> service = Robolectric.buildService(NotificationUpdateService.class).create();
        PutDataMapRequest request = PutDataMapRequest.create("/notification_wear_path");
        request.getDataMap().putString("notification_title", "Cytenex");
        request.getDataMap().putString("notification_content", "Ann drew on your wall");
        request.getDataMap().putString("user_id", "u7");
        // png(), from BackendTest, gives a 4x4 green image encoded as PNG.
        request.getDataMap().putByteArray("img_data", png(Color.GREEN, 4, 4));
        Wearable.DataApi.putDataItem(phone, request.asPutDataRequest());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up under the String.hashCode of the item's user_id, u7.
        Notification notification = shadowOf(manager).getNotification("u7".hashCode());
        // The actions are read through WearableExtender and compared in order, as the string form
        // of their title list.
        List<Notification.Action> actions = new Notification.WearableExtender(notification).getActions();
        assertEquals("[See on watch, Draw on his wall, Open on Phone]",
                actions.stream().map(a -> a.title).collect(Collectors.toList()).toString());

        // The first action's saved intent opens the wall screen, which must show an image because
        // the item carried img_data.
        ShowWallActivity wall = Robolectric.buildActivity(ShowWallActivity.class, saved(actions.get(0).actionIntent)).setup().get();
        assertNotNull(wall.wallImageView.getDrawable());
        // An intent with only userId and no image leads to the empty-wall message.
        ShowWallActivity empty = Robolectric.buildActivity(ShowWallActivity.class, new Intent().putExtra("userId", "u7")).setup().get();
        assertEquals("There is no drawing to show.", empty.messageView.getText().toString());

        // The third action starts PhoneGatewayActivity, which is expected to put an
        // /open_on_phone_path item for u7.
        Robolectric.buildActivity(PhoneGatewayActivity.class, saved(actions.get(2).actionIntent)).setup();
        await(() -> item("/open_on_phone_path") != null);
        assertEquals("u7", item("/open_on_phone_path").getString("user_id"));

        // Passing the notification's delete intent to onStartCommand stands for the user
        // dismissing it; both the data item and the posted notification must then disappear.
        service.get().onStartCommand(saved(notification.deleteIntent), 0, 1);
        await(() -> item("/notification_wear_path") == null && shadowOf(manager).size() == 0);
        service.destroy();
    }

    /**
     * Builds a /friend_list item holding a one-element friendList array of maps with userId and
     * userName; putting it again at the same path replaces the earlier list.
     */
    void putFriendList(String userId, String userName) {
        DataMap friend = new DataMap();
        friend.putString("userId", userId);
        friend.putString("userName", userName);
        PutDataMapRequest request = PutDataMapRequest.create("/friend_list");
        request.getDataMap().putDataMapArrayList("friendList", new ArrayList<>(List.of(friend)));
        Wearable.DataApi.putDataItem(phone, request.asPutDataRequest());
    }

    /**
     * Scans every item visible to the phone client and returns the first whose URI path matches,
     * or null if there is none.
     */
    DataMap item(String path) {
        for (DataItem item : Wearable.DataApi.getDataItems(phone)) {
            if (path.equals(item.getUri().getPath())) {
                return DataMapItem.fromDataItem(item).getDataMap();
            }
        }
        return null;
    }

    /**
     * Robolectric keeps the Intent wrapped inside a PendingIntent, so the test can start the
     * target activity directly.
     */
    static Intent saved(PendingIntent pendingIntent) {
        return shadowOf(pendingIntent).getSavedIntent();
    }
}
