package com.cytenex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.FacebookAccount;
import com.parse.ParseException;
import com.parse.ParseReset;
import com.parse.ParseUser;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * Base of the tests that run the app under Robolectric against the backend stand-in
 * (stubs/parse-server/start.sh).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    protected static final String PASSWORD = "secret";

    @After
    public void resetParse() {
        FacebookAccount.clear();
        ParseReset.destroy();
    }

    /** A name no earlier run used: the backend's database outlives a run. */
    protected static String unique(String prefix) {
        return prefix + Long.toString(System.nanoTime(), 36);
    }

    /** Signs a new user up; it becomes the current user. */
    protected static ParseUser signUp(String prefix) throws ParseException {
        ParseUser user = new ParseUser();
        user.setUsername(unique(prefix));
        user.setPassword(PASSWORD);
        user.setEmail(user.getUsername() + "@example.com");
        user.signUp();
        return user;
    }

    protected static ParseUser logIn(ParseUser user) throws ParseException {
        return ParseUser.logIn(user.getUsername(), PASSWORD);
    }

    /** Runs the main looper, where Parse delivers its callbacks, until the condition holds. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
