/*
 * Exercises CytenexApplication's backend calls against a Parse backend. Each test signs fresh
 * users up and polls with await or waitFor until callbacks or stored data show the result. The
 * tests cover adding a friend by username, renaming, sending a wall drawing, uploading a profile
 * photo, fetching and pinning a cached user, and status dispatch to screens. The last user signed
 * up becomes the current user, so tests sign the other user up first and "me" last.
 */
package com.cytenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.cytenex.model.WallPost;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class CytenexApplicationTest extends BackendTest {

    /**
     * Records which result method ran; success stays null until one does, which is the condition
     * the tests wait on.
     */
    static class Outcome extends ResultCallback {
        Boolean success;

        @Override
        public void onSuccess() {
            success = true;
        }

        @Override
        public void onFailure() {
            success = false;
        }
    }

    /**
     * Keeps the fetched object and sets a done flag; the error is dropped, so a failed lookup
     * shows as done with a null result.
     */
    static class Found implements GetCallback<ParseObject> {
        final AtomicReference<Object> result = new AtomicReference<>();
        boolean done;

        @Override
        public void done(ParseObject object, ParseException e) {
            result.set(object);
            done = true;
        }
    }

    @Test
    public void addsFriendByUsernameAndSendsRequest() throws Exception {
        ParseUser friend = signUp("friend");
        ParseUser me = signUp("me");
        Outcome outcome = new Outcome();
        CytenexApplication.findUserByUsername(friend.getUsername(), outcome);
        await(() -> outcome.success != null);
        assertTrue(outcome.success);
        // By the time success is reported, the friend must already be in my friends relation.
        assertEquals(friend.getObjectId(), me.getRelation("friends").getQuery().getFirst().getObjectId());
        ParseQuery<ParseUser> requests = ParseUser.getQuery().get(friend.getObjectId()).<ParseUser>getRelation("friendRequests").getQuery();
        // The request query is built once from a fetch of the friend, then re-run on each poll
        // until it returns me.
        waitFor(() -> me.getObjectId().equals(requests.getFirst().getObjectId()));

        Outcome unknown = new Outcome();
        CytenexApplication.findUserByUsername(unique("nobody"), unknown);
        await(() -> unknown.success != null);
        // An unknown name reports failure and adds no one, so the count stays at the one friend
        // added above.
        assertFalse(unknown.success);
        assertEquals(1, me.getRelation("friends").getQuery().count());
    }

    @Test
    public void updatesUsernameUnlessTaken() throws Exception {
        ParseUser other = signUp("taken");
        ParseUser me = signUp("me");
        // Set on the current user before the rename; the assertion below expects updateUsername to
        // clear it.
        me.put("needsUsernameUpdate", true);
        List<Object[]> results = new ArrayList<>();
        String newName = unique("renamed");
        // Each reply is kept as a [result, error] pair, so the list size tells how many replies
        // have arrived.
        CytenexApplication.updateUsername(newName, (result, e) -> results.add(new Object[]{result, e}));
        await(() -> results.size() == 1);
        assertEquals(true, results.get(0)[0]);
        assertEquals(me.getObjectId(), ParseUser.getQuery().whereEqualTo("username", newName).getFirst().getObjectId());
        assertFalse(me.getBoolean("needsUsernameUpdate"));

        CytenexApplication.updateUsername(other.getUsername(), (result, e) -> results.add(new Object[]{result, e}));
        await(() -> results.size() == 2);
        assertEquals(false, results.get(1)[0]);
        // A taken name answers false together with Parse's USERNAME_TAKEN error.
        assertEquals(ParseException.USERNAME_TAKEN, ((ParseException) results.get(1)[1]).getCode());
    }

    @Test
    public void drawingForFriendCreatesThenUpdatesOnePostThatFriendReceives() throws Exception {
        ParseUser friend = signUp("friend");
        ParseUser me = signUp("me");
        // Matches posts from me to the friend; the second drawing below must update that post
        // rather than add another.
        ParseQuery<WallPost> sent = new ParseQuery<>(WallPost.class).whereEqualTo("author", me).whereEqualTo("receiver", friend);

        // The bytes need not form a real image, since only the stored post and its file are
        // checked.
        CytenexApplication.findUserForPhoto(friend.getUsername(), new byte[]{1, 2, 3});
        waitFor(() -> sent.count() == 1);
        String firstPicture = sent.getFirst().getPicture().getName();
        CytenexApplication.findUserForPhoto(friend.getUsername(), new byte[]{4, 5, 6});
        // A new file name shows the second drawing replaced the picture, while the count below
        // shows the same single post.
        waitFor(() -> !firstPicture.equals(sent.getFirst().getPicture().getName()));
        assertEquals(1, sent.count());
        // Sending a drawing does not befriend anyone: my friends relation stays empty.
        assertEquals(0, me.getRelation("friends").getQuery().count());

        // Signed in as the friend, the latest share received from me must be that same post.
        logIn(friend);
        Found received = new Found();
        CytenexApplication.getLatestReceivedShare(me, received);
        await(() -> received.done);
        assertEquals(sent.getFirst().getObjectId(), ((WallPost) received.result.get()).getObjectId());
    }

    @Test
    public void uploadsProfilePhotoOntoCurrentUser() throws Exception {
        ParseUser me = signUp("me");
        List<Boolean> results = new ArrayList<>();
        // The callback hands back a boolean, collected here; true means the upload succeeded.
        CytenexApplication.uploadProfilePhoto(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), results::add);
        await(() -> !results.isEmpty());
        assertTrue(results.get(0));
        // A URL on the stored file shows it was uploaded and set on me under profilePicture.
        assertNotNull(me.getParseFile("profilePicture").getUrl());
    }

    @Test
    public void cachedUserIsFetchedAndPinnedOnAMiss() throws Exception {
        ParseUser friend = signUp("friend");
        signUp("me");
        Found found = new Found();
        // A freshly signed-up friend's id is looked up; the result must come back, and the local
        // store is then polled until it holds that user.
        CytenexApplication.getCachedUser(friend.getObjectId(), found);
        await(() -> found.done);
        assertEquals(friend.getUsername(), ((ParseUser) found.result.get()).getUsername());
        waitFor(() -> ParseUser.getQuery().fromLocalDatastore().get(friend.getObjectId()) != null);
    }

    /**
     * A bare screen that keeps the last status dispatched to it.
     */
    static class ListeningActivity extends Activity implements MessageListener {
        String message;

        @Override
        public void onMessage(String message) {
            this.message = message;
        }
    }

    @Test
    public void statusReachesOnlyTheResumedListeningScreen() {
        ActivityController<ListeningActivity> controller = Robolectric.buildActivity(ListeningActivity.class).setup();
        // Checked with no waiting, so delivery to the resumed screen happens within this call.
        CytenexApplication.dispatchStatus("author");
        assertEquals("author", controller.get().message);
        controller.pause();
        // Once paused, the screen no longer receives, so the earlier message stays.
        CytenexApplication.dispatchStatus("later");
        assertEquals("author", controller.get().message);
    }
}
