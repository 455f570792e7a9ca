/*
 * Runs the screens reached from the friends list through their activities, against the backend set
 * up by BackendTest. The tests cover friend requests, Facebook linking, recent updates, the
 * profile picture, logging out, and the drawing and wall pages of a friend's profile. await polls
 * the UI and waitFor polls the backend for saves that happen in the background. The helpers find
 * list rows by the username they show, tap drawer entries by position, and send touches either to
 * the drawing view or to the whole window. The native graphics mode makes bitmaps hold real
 * pixels, which the pixel and width checks depend on.
 */
package com.cytenex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cytenex.BackendTest;
import com.cytenex.CytenexApplication;
import com.cytenex.R;
import com.cytenex.model.WallPost;
import com.cytenex.ui.view.DrawingView;
import com.facebook.FacebookAccount;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The screens reached from the friends list, run through their activities against the
 * backend stand-in.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerScreensTest extends BackendTest {

    /** Granted on install from the manifest on a device; Parse's saveEventually checks it. */
    @Before
    public void grantNetworkState() {
        // Runs before each test, because the friend-request and Facebook flows save through
        // saveEventually.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
    }

    @Test
    public void acceptingAFriendRequestBefriendsAndClearsIt() throws Exception {
        // Three users are signed up; each signUp leaves that user signed in, which is why the test
        // later switches with logIn.
        ParseUser asker = signUp("asker");
        ParseUser waiting = signUp("waiting");
        ParseUser me = signUp("me");
        me.getRelation("friendRequests").add(asker); // as the asker's + button and notifyFriendRequest leave them
        me.getRelation("friendRequests").add(waiting);
        me.save();
        // The asker's own friends relation already holds me, so accepting only has to complete my
        // side and clear the requests.
        logIn(asker).getRelation("friends").add(me);
        ParseUser.getCurrentUser().save();
        logIn(me);
        Activity requests = start(FriendRequestsActivity.class, new Intent());
        View accepted = row(requests, R.id.friend_requests_list, asker.getUsername());
        View waitingRow = row(requests, R.id.friend_requests_list, waiting.getUsername());
        // Accepts the asker only; the waiting user's request must stay.
        accepted.findViewById(R.id.add_btn).performClick();
        // Of the two requests, one must remain.
        waitFor(() -> me.getRelation("friendRequests").getQuery().count() == 1);
        ListView list = requests.findViewById(R.id.friend_requests_list);
        View recycled = list.getAdapter().getView(list.getPositionForView(waitingRow), accepted, list); // as a scroll rebinds it
        // The view reused from the accepted row, now bound to the waiting user, must show a
        // clickable add button again instead of keeping the accepted state.
        assertTrue(recycled.findViewById(R.id.add_btn).isShown() && recycled.findViewById(R.id.add_btn).isClickable());
        assertEquals(asker.getObjectId(), me.getRelation("friends").getQuery().getFirst().getObjectId());
        Thread.sleep(1000); // notifyFriendRequest, called after that save, has had its time
        // The asker's own friendRequests relation must be empty once notifyFriendRequest has run.
        assertEquals(0, asker.getRelation("friendRequests").getQuery().count());

        Activity again = start(FriendRequestsActivity.class, new Intent());
        // A freshly started screen lists only the request that is still waiting.
        await(() -> names(again.findViewById(R.id.friend_requests_list)).equals(Arrays.asList(waiting.getUsername())));
    }

    @Test
    public void linkingFacebookCopiesTheProfileThenListsFacebookFriendsOnTheApp() throws Exception {
        // unique() gives each run fresh Facebook ids, so users left by earlier runs cannot match.
        String friendFbId = unique("fb");
        String otherFbId = unique("fb");
        ParseUser friend = signUpOnFacebook("fbfriend", friendFbId);
        ParseUser other = signUpOnFacebook("fbother", otherFbId);
        ParseUser me = signUp("me");
        me.getRelation("friends").add(friend);
        me.save();
        Activity screen = start(FbFriendsListActivity.class, new Intent());
        // Before any linking, the progress bar is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.loading_fb_friends_progressbar).getVisibility());
        screen.findViewById(R.id.link_fb_account_btn).performClick();
        // Before FacebookAccount.set supplies an account, linking is expected to fail with this
        // toast.
        await(() -> "Something went wrong when trying to link your account".equals(ShadowToast.getTextOfLatestToast()));

        String myFbId = unique("fb");
        // My account lists two Facebook friends who are both on the app; only friend is already in
        // my friends relation.
        FacebookAccount.set(myFbId, "Me Myself", "me@facebook.example", null, friendFbId, otherFbId);
        screen.findViewById(R.id.link_fb_account_btn).performClick();
        View otherRow = row(screen, R.id.fb_friends_list, other.getUsername());
        View friendRow = row(screen, R.id.fb_friends_list, friend.getUsername());
        // A user who is already my friend shows the added icon and hides the add button.
        assertEquals(View.VISIBLE, friendRow.findViewById(R.id.added_icon).getVisibility());
        assertEquals(View.INVISIBLE, friendRow.findViewById(R.id.add_btn).getVisibility());
        // The user is fetched again from the backend to check that linking saved the Facebook id,
        // name and email.
        ParseUser saved = ParseUser.getQuery().get(me.getObjectId());
        assertEquals(Arrays.asList(myFbId, "Me Myself", "me@facebook.example"),
                Arrays.asList(saved.get("facebookId"), saved.get("facebookName"), saved.get("facebookEmail")));

        ListView list = screen.findViewById(R.id.fb_friends_list);
        View recycled = list.getAdapter().getView(list.getPositionForView(otherRow), friendRow, list); // as a scroll rebinds it
        assertTrue(recycled.findViewById(R.id.add_btn).isShown() && recycled.findViewById(R.id.add_btn).isClickable());
        // After rebinding, the added icon from the friend's row must not stay on the other user's
        // row.
        assertEquals(View.INVISIBLE, recycled.findViewById(R.id.added_icon).getVisibility());

        otherRow.findViewById(R.id.add_btn).performClick();
        // Adding the other user makes two entries in my friends relation.
        waitFor(() -> me.getRelation("friends").getQuery().count() == 2);

        FacebookAccount.set(myFbId, "Me Myself", "me@facebook.example", null); // no Facebook friends now
        Activity empty = start(FbFriendsListActivity.class, new Intent());
        // With no Facebook friends, the empty-state text appears and the progress bar ends up
        // hidden.
        await(() -> shown(empty, R.id.no_fb_friends_text));
        assertEquals(View.GONE, empty.findViewById(R.id.loading_fb_friends_progressbar).getVisibility());
    }

    @Test
    public void recentUpdatesListWallsSentToMeNewestFirstAndOpenTheAuthorsWall() throws Exception {
        ParseUser me = signUp("me");
        Activity screen = start(FriendsListActivity.class, new Intent());
        // Drawer position 1 opens recent updates, which first shows the no-wall text because
        // nothing has been sent to me yet.
        tapDrawerItem(screen, 1);
        await(() -> shown(screen, R.id.no_wall_text));

        ParseUser older = signUp("older");
        // older and newer each send a wall to me right after signing up, so each post's author is
        // the user just created.
        sendWall(me, png(Color.RED, 7, 7));
        ParseUser newer = signUp("newer");
        sendWall(me, png(Color.BLUE, 7, 7));
        logIn(me);
        // Tapping the entry again reloads the list after logIn(me).
        tapDrawerItem(screen, 1);
        // Rows must be ordered newest first: newer, then older.
        await(() -> names(screen.findViewById(R.id.cardsListView)).equals(Arrays.asList(newer.getUsername(), older.getUsername())));
        ListView cards = screen.findViewById(R.id.cardsListView);
        View newest = cards.getChildAt(0);
        assertEquals("Moments ago", ((TextView) newest.findViewById(R.id.lastUpdatedText)).getText().toString());
        // The 7-pixel width of the drawing shows that the row loaded the newer user's 7x7 blue
        // image.
        await(() -> shownWidth(newest.findViewById(R.id.updatedDrawing)) == 7);

        // Clicking a card opens the author's profile on tab 1.
        cards.performItemClick(newest, 0, 0);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(newer.getObjectId(), opened.getStringExtra("userId"));
        assertEquals(1, opened.getIntExtra("tabToShow", 0));
    }

    @Test
    public void pickedProfilePictureIsScaledShownRoundAndSaved() throws Exception {
        ParseUser me = signUp("me");
        Activity screen = start(FriendsListActivity.class, new Intent());
        ImageView photo = screen.findViewById(R.id.profile_header_photo);
        photo.performClick();
        // Clicking the photo must start a picker for a result with ACTION_GET_CONTENT.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A cancelled pick leaves the missing-picture hint visible.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.profile_picture_missing_hint).getVisibility());

        File picked = File.createTempFile("picked", ".png");
        picked.deleteOnExit();
        // The picked file is a 512x400 green PNG, larger than what is shown.
        Files.write(picked.toPath(), png(Color.GREEN, 512, 400));
        photo.performClick();
        picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        // The shown bitmap is 200 pixels wide and has a transparent corner and a green centre at
        // (100,100), so it was scaled and cut round.
        assertEquals(200, shown.getWidth());
        assertEquals(Color.TRANSPARENT, shown.getPixel(0, 0));
        assertEquals(Color.GREEN, shown.getPixel(100, 100));
        assertEquals(View.GONE, screen.findViewById(R.id.profile_picture_missing_hint).getVisibility());
        // The backend save happens in the background, so the test polls until the user has a
        // profilePicture file.
        waitFor(() -> ParseUser.getQuery().get(me.getObjectId()).getParseFile("profilePicture") != null);
    }

    @Test
    public void logOutGoesBackToTheLoginScreenSignedOut() throws Exception {
        signUp("me");
        Activity screen = start(FriendsListActivity.class, new Intent());
        screen.onConfigurationChanged(new Configuration(screen.getResources().getConfiguration())); // as a host handling it passes it on
        // Drawer position 3 logs out; the screen must sign out, finish and start the login screen.
        tapDrawerItem(screen, 3);
        assertNull(ParseUser.getCurrentUser());
        assertTrue(screen.isFinishing());
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Activity loginScreen = start(LoginActivity.class, login);
        // Signed out, the login screen must stay open and show its login button instead of
        // starting another screen.
        assertNull(shadowOf(loginScreen).getNextStartedActivity());
        assertEquals(View.VISIBLE, loginScreen.findViewById(R.id.login_button).getVisibility());
    }

    @Test
    public void finishedDrawingBecomesMyOnePostOnTheFriendsWall() throws Exception {
        ParseUser friend = signUp("friend");
        ParseUser me = signUp("me");
        UserProfileActivity profile = start(UserProfileActivity.class, new Intent().putExtra("userId", friend.getObjectId()));
        // Waits until the profile has loaded the friend, before drawing.
        await(() -> profile.friend != null);
        ((RecyclerView) profile.findViewById(R.id.color_picker)).getChildAt(3).performClick();
        ((SeekBar) profile.findViewById(R.id.brush_size_picker)).setProgress(95);
        // The first dot is wiped out by clear all, so only the dot at (100,100) is sent; with
        // brush size 95 it is wide enough to colour (108,100) red, while (50,50) stays white.
        touch(profile, 50, 50);
        profile.findViewById(R.id.clear_all_btn).performClick();
        touch(profile, 100, 100);
        profile.findViewById(R.id.finish_btn).performClick();
        await(() -> shown(profile, R.id.done_indicator));
        assertEquals(View.INVISIBLE, profile.findViewById(R.id.loading_his_wall_progressbar).getVisibility());
        int[] tick = new int[2];
        profile.findViewById(R.id.done_indicator).getLocationInWindow(tick);
        // The done tick must lie wholly inside the window's width.
        assertTrue(tick[0] + profile.findViewById(R.id.done_indicator).getWidth() <= profile.getWindow().getDecorView().getWidth());
        // Queries the posts whose author is me and whose receiver is the friend.
        ParseQuery<WallPost> mine = new ParseQuery<>(WallPost.class).whereEqualTo("author", me).whereEqualTo("receiver", friend);
        waitFor(() -> mine.count() == 1);
        Bitmap sent = picture(mine.getFirst());
        assertEquals(Color.RED, sent.getPixel(108, 100));
        assertEquals(Color.WHITE, sent.getPixel(50, 50));

        touch(profile, 50, 150);
        profile.findViewById(R.id.finish_btn).performClick();
        // A second finish updates that same post, so the new dot appears in it and the count stays
        // 1.
        waitFor(() -> picture(mine.getFirst()).getPixel(50, 150) == Color.RED);
        assertEquals(1, mine.count());
    }

    @Test
    public void myWallShowsTheFriendsLatestDrawingAndReloadsOnTheirPush() throws Exception {
        ParseUser friend = signUp("friend");
        ParseUser me = signUp("me");
        UserProfileActivity profile = start(UserProfileActivity.class, new Intent().putExtra("userId", friend.getObjectId()));
        DrawingView canvas = profile.findViewById(R.id.drawing_view);
        // A leftward drag of 100 on the canvas draws a stroke instead of changing the page; the
        // pixel 50 to the left of the centre ends up black.
        drag(profile, canvas, -100);
        assertEquals(0, profile.pager.getCurrentItem());
        assertEquals(Color.BLACK, canvas.getCurrentBitmap().getPixel(canvas.getWidth() / 2 - 50, canvas.getHeight() / 2));
        // A drag of 200 on the wall page's text switches the pager to page 1.
        drag(profile, profile.findViewById(R.id.loading_his_wall_text), -200);
        assertEquals(1, profile.pager.getCurrentItem());
        TextView age = profile.findViewById(R.id.updated_time);
        // Before the friend posts anything, the wall page shows the no-drawing message.
        await(() -> "This user did not draw on your wall yet".equals(age.getText().toString()));

        logIn(friend);
        sendWall(me, png(Color.BLUE, 9, 9));
        logIn(me);
        // Dispatching the friend's id, as a wall push does, must make the open wall page reload.
        CytenexApplication.dispatchStatus(friend.getObjectId());
        await(() -> "Moments ago".equals(age.getText().toString()));
        // The 9-pixel width shows that the page now shows the friend's new 9x9 drawing.
        assertEquals(9, shownWidth(profile.findViewById(R.id.my_wall_drawing_view)));
        // The draw-back button returns to page 0.
        profile.findViewById(R.id.draw_back_btn).performClick();
        assertEquals(0, profile.pager.getCurrentItem());
    }

    // ---- helpers

    static ParseUser signUpOnFacebook(String prefix, String facebookId) throws Exception {
        ParseUser user = signUp(prefix);
        // Sets facebookId on a newly signed-up user, which is the id that FacebookAccount.set
        // lists as a friend.
        user.put("facebookId", facebookId);
        user.save();
        return user;
    }

    static void tapDrawerItem(Activity screen, int position) {
        ListView drawer = screen.findViewById(R.id.drawer_listview);
        // Builds the entry's view with getView and passes it to performItemClick, so the drawer
        // does not have to be open or laid out.
        drawer.performItemClick(drawer.getAdapter().getView(position, null, drawer), position, position);
    }

    /** The usernames the list's rows show, top down. */
    static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        // A null list, for example before its fragment exists, gives an empty list instead of
        // failing.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.userName)).getText().toString());
        }
        return names;
    }

    /** Waits until the screen's list (its fragment may be replaced) shows a row for the user and gives it. */
    static View row(Activity screen, int listId, String username) throws InterruptedException {
        await(() -> names(screen.findViewById(listId)).contains(username));
        ListView list = screen.findViewById(listId);
        // Returns the child view at the index where that username first appears.
        return list.getChildAt(names(list).indexOf(username));
    }

    static boolean shown(Activity screen, int id) {
        View view = screen.findViewById(id);
        // A view that is missing counts as not shown.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    static int shownWidth(View imageView) {
        Object drawable = ((ImageView) imageView).getDrawable();
        // Returns -1 when the image holds no BitmapDrawable, which keeps a waiting check false
        // until a bitmap is set.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap().getWidth() : -1;
    }

    static Bitmap picture(WallPost post) throws Exception {
        // getData fetches the post's picture bytes, and decoding them gives the sent PNG as a
        // bitmap.
        byte[] png = post.getPicture().getData();
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    /** A finger put down on the view's centre, moved across by dx and lifted, as the window gets it. */
    static void drag(Activity screen, View from, float dx) throws InterruptedException {
        await(() -> from.getWidth() > 0);
        int[] at = new int[2];
        from.getLocationInWindow(at);
        // The window coordinates of the view's centre, for example x = left + width/2.
        float x = at[0] + from.getWidth() / 2f, y = at[1] + from.getHeight() / 2f;
        View window = screen.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten move events each add a tenth of dx, so dx = -100 moves in 10-pixel steps, at
            // event times 1 to 10 ms.
            window.dispatchTouchEvent(MotionEvent.obtain(0, i, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(0, 11, MotionEvent.ACTION_UP, x + dx, y, 0));
        await(() -> true);
    }

    static void touch(Activity screen, float x, float y) {
        View canvas = screen.findViewById(R.id.drawing_view);
        // Down and up at the same point, with no move between them, dispatched to the drawing view
        // itself, so x and y are in its own coordinates.
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }
}
