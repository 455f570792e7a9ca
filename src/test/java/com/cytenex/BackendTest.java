package com.cytenex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.cytenex.model.WallPost;

import com.facebook.FacebookAccount;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseReset;
import com.parse.ParseUser;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests that run the app under Robolectric against the backend stand-in
 * (stubs/parse-server/start.sh).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    /**
     * Every test user shares this password, so logIn can switch between them.
     */
    protected static final String PASSWORD = "secret";

    @After
    public void resetParse() {
        // Runs after each test, so no sign-in carries into the next one.
        FacebookAccount.clear();
        ParseReset.destroy();
    }

    /** A name no earlier run used: the backend's database outlives a run. */
    protected static String unique(String prefix) {
        // Base 36 keeps the suffix short. For example, 35 becomes "z".
        return prefix + Long.toString(System.nanoTime(), 36);
    }

    /** Signs a new user up; it becomes the current user. */
    protected static ParseUser signUp(String prefix) throws ParseException {
        ParseUser user = new ParseUser();
        user.setUsername(unique(prefix));
        user.setPassword(PASSWORD);
        // Built from the unique username, so the email is unique too.
        user.setEmail(user.getUsername() + "@example.com");
        // Blocks until the backend answers, and throws if it refuses, for example when the name is
        // taken.
        user.signUp();
        return user;
    }

    protected static ParseUser logIn(ParseUser user) throws ParseException {
        return ParseUser.logIn(user.getUsername(), PASSWORD);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so it is resumed when
        // returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for a condition that asks the backend; a failed query counts as not yet. */
    protected static void waitFor(Callable<Boolean> condition) throws InterruptedException {
        await(() -> {
            try {
                return condition.call();
            } catch (Exception e) {
                return false;
            }
        });
    }

    protected static byte[] png(int colour, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The signed-in user leaves a drawing on the receiver's wall. */
    protected static void sendWall(ParseUser receiver, byte[] png) throws Exception {
        ParseFile picture = new ParseFile(png);
        picture.save();
        WallPost post = new WallPost();
        post.setAuthor(ParseUser.getCurrentUser());
        post.setReceiver(receiver);
        post.setPicture(picture);
        post.save();
    }

    /** Runs the main looper, where Parse delivers its callbacks, until the condition holds. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of 50 ms, about 15 seconds.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One last idle, so callbacks queued during the final sleep run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
