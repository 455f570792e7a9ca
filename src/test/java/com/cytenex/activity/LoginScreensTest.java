/*
 * Drives the sign-in, register, forgot-password, Facebook, username-change and friends-list
 * screens under Robolectric, and checks the toasts they show, the activities they start and the
 * user fields and relations they save. Each test makes its users with signUp and logs out where
 * the screen must start with no signed-in user. It then works the screen through the static
 * helpers. click and type act on views found by id, and click first waits until the view exists.
 * awaitToast and awaitStarted poll until the latest toast or a started activity matches. isFriend
 * reads the friends relation back.
 */
package com.cytenex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cytenex.BackendTest;
import com.facebook.FacebookAccount;
import com.parse.ParseUser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * Sign-in, username, friends list, adding and inviting friends.
 */
public class LoginScreensTest extends BackendTest {

    static Activity loginScreen(String inviter) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        if (inviter != null) {
            intent.setData(Uri.parse("cytenex://invite/" + inviter));
        }
        return start(LoginActivity.class, intent);
    }

    /** Opens the register form from the welcome screen, fills it and sends it. */
    static Activity register(String inviter, String username, String email) throws InterruptedException {
        Activity activity = loginScreen(inviter);
        // The same register_button id is clicked twice. This first click opens the form; after the
        // fields are filled, the second click sends it.
        click(activity, com.cytenex.R.id.register_button);
        // The form's views exist only after the first click, so this waits for the name field
        // before typing into it.
        await(() -> activity.findViewById(com.cytenex.R.id.user_name_field) != null);
        type(activity, com.cytenex.R.id.user_name_field, username);
        type(activity, com.cytenex.R.id.email_register_field, email);
        // The shared PASSWORD is what loginWithWrongPasswordGivesButtonBack types to sign in a
        // user made by signUp.
        type(activity, com.cytenex.R.id.password_field, PASSWORD);
        click(activity, com.cytenex.R.id.register_button);
        return activity;
    }

    static void click(Activity activity, int id) throws InterruptedException {
        // Screens build their views after a state change or an answer, so the view is awaited
        // before it is clicked.
        await(() -> activity.findViewById(id) != null);
        activity.findViewById(id).performClick();
    }

    /**
     * Does not wait, so the field must already be shown; the callers await it first.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void awaitToast(String text) throws InterruptedException {
        // Only the latest toast is compared, so an expected toast replaced by a later one before
        // the poll sees it never matches. The expected text goes first, so a null latest toast
        // gives false rather than an exception.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static Intent awaitStarted(Activity activity, Class<?> type) throws InterruptedException {
        // A one-slot array, because the lambda cannot assign a local variable; it keeps the match
        // once it is found.
        Intent[] started = new Intent[1];
        await(() -> {
            // Robolectric removes each intent getNextStartedActivity returns, so intents for other
            // activities are dropped while polling and are lost to later calls.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Intents with no component, such as implicit ones, are skipped.
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }

    static void answerDialog(String text, int button) {
        // Acts on the most recent AlertDialog, whose view must be a lone EditText, as in the
        // forgot-password and add-friend dialogs; button is a DialogInterface.BUTTON_* value.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(button).performClick();
    }

    static boolean isFriend(ParseUser user, ParseUser friend) {
        try {
            // Counts the friends entries with the friend's objectId: exactly 1 means a friend. Any
            // exception from the query counts as not a friend.
            return user.getRelation("friends").getQuery().whereEqualTo("objectId", friend.getObjectId()).count() == 1;
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void registerTellsTakenNameThenBefriendsInviter() throws Exception {
        // The inviter's name serves both as the invite in the URI and as an already-taken
        // username. The first send fails on the name, and the second, with a fresh name, must
        // still befriend the inviter from the link.
        ParseUser inviter = signUp("inviter");
        ParseUser.logOut();
        Activity activity = register(inviter.getUsername(), inviter.getUsername(), unique("new") + "@example.com");
        awaitToast("This username is already taken");
        TextView button = activity.findViewById(com.cytenex.R.id.register_button);
        // A button reading REGISTER again after the failed send shows the form is ready for
        // another try.
        assertEquals("REGISTER", button.getText().toString());

        type(activity, com.cytenex.R.id.user_name_field, unique("new"));
        button.performClick();
        awaitStarted(activity, FriendsListActivity.class);
        assertTrue(isFriend(ParseUser.getCurrentUser(), inviter));
    }

    @Test
    public void registerTellsUsedEmailAndEmptyFields() throws Exception {
        ParseUser other = signUp("other");
        ParseUser.logOut();
        Activity activity = register(null, unique("new"), other.getEmail());
        // A taken email gets its own toast, distinct from the taken-name one.
        awaitToast("This email address is already used");

        // An empty name gives the general error, and afterwards no user may be signed in.
        type(activity, com.cytenex.R.id.user_name_field, "");
        click(activity, com.cytenex.R.id.register_button);
        awaitToast("Something went wrong.\nPlease check your information and try again");
        assertNull(ParseUser.getCurrentUser());
    }

    @Test
    public void loginWithWrongPasswordGivesButtonBack() throws Exception {
        ParseUser me = signUp("me");
        ParseUser.logOut();
        Activity activity = loginScreen(null);
        click(activity, com.cytenex.R.id.login_button);
        // forgot_pwd_btn appearing shows the login form is up. That form reuses
        // email_register_field for the username and register_button to send.
        await(() -> activity.findViewById(com.cytenex.R.id.forgot_pwd_btn) != null);
        type(activity, com.cytenex.R.id.email_register_field, me.getUsername());
        type(activity, com.cytenex.R.id.password_field, "wrong");
        click(activity, com.cytenex.R.id.register_button);
        awaitToast("Something went wrong.\nPlease check your information and try again");
        TextView button = activity.findViewById(com.cytenex.R.id.register_button);
        // After a failed login the button must be clickable again, or the retry below with the
        // right password could not send.
        assertTrue(button.isClickable());

        type(activity, com.cytenex.R.id.password_field, PASSWORD);
        button.performClick();
        awaitStarted(activity, FriendsListActivity.class);
        assertEquals(me.getObjectId(), ParseUser.getCurrentUser().getObjectId());
    }

    @Test
    public void forgotPasswordTellsBothOutcomes() throws Exception {
        ParseUser me = signUp("me");
        ParseUser.logOut();
        Activity activity = loginScreen(null);
        click(activity, com.cytenex.R.id.login_button);
        click(activity, com.cytenex.R.id.forgot_pwd_btn);
        // An unknown address must give the error toast and the user's own email the reset toast;
        // the dialog is opened anew for each.
        answerDialog(unique("nobody") + "@example.com", DialogInterface.BUTTON_POSITIVE);
        awaitToast("Something went wrong, please check your email.");
        click(activity, com.cytenex.R.id.forgot_pwd_btn);
        answerDialog(me.getEmail(), DialogInterface.BUTTON_POSITIVE);
        awaitToast("We sent you an email to reset your password");
    }

    @Test
    public void facebookSignUpCopiesProfileBefriendsInviterThenAsksUsername() throws Exception {
        ParseUser inviter = signUp("inviter");
        ParseUser.logOut();
        Activity activity = loginScreen(inviter.getUsername());
        click(activity, com.cytenex.R.id.login_button);
        // Before FacebookAccount.set is called, this first Facebook login is expected to fail with
        // a toast.
        click(activity, com.cytenex.R.id.fb_login_btn);
        awaitToast("Facebook login failed, please try again");

        // The picture URL handed to FacebookAccount is a file: URI of a 4 by 4 green PNG, which
        // must end up as the user's profilePicture.
        File picture = File.createTempFile("facebook", ".png");
        Files.write(picture.toPath(), png(Color.GREEN, 4, 4));
        String facebookId = unique("fb");
        FacebookAccount.set(facebookId, "Face Book", facebookId + "@example.com", picture.toURI().toString());
        click(activity, com.cytenex.R.id.fb_login_btn);
        awaitStarted(activity, UsernameChangerActivity.class);
        ParseUser me = ParseUser.getCurrentUser();
        assertEquals(facebookId, me.getString("facebookId"));
        assertEquals("Face Book", me.getString("facebookName"));
        // needsUsernameUpdate is set on a Facebook sign-up, matching the start of
        // UsernameChangerActivity awaited above.
        assertTrue(me.getBoolean("needsUsernameUpdate"));
        assertTrue(me.getParseFile("profilePicture") != null);
        assertTrue(isFriend(me, inviter));
        // The inviter's friendRequests are polled with waitFor rather than checked once, so the
        // request may be saved after UsernameChangerActivity starts.
        waitFor(() -> inviter.getRelation("friendRequests").getQuery().whereEqualTo("objectId", me.getObjectId()).count() == 1);
    }

    @Test
    public void usernameChangeTellsTakenNameThenOpensFriends() throws Exception {
        ParseUser other = signUp("other");
        // Signing up "me" last leaves me as the current user, whose name the screen changes.
        signUp("me");
        Activity activity = start(UsernameChangerActivity.class, new Intent());
        await(() -> activity.findViewById(com.cytenex.R.id.new_username_field) != null);
        type(activity, com.cytenex.R.id.new_username_field, other.getUsername());
        click(activity, com.cytenex.R.id.change_username_btn);
        awaitToast("This username is already taken");
        String name = unique("chosen");
        type(activity, com.cytenex.R.id.new_username_field, name);
        click(activity, com.cytenex.R.id.change_username_btn);
        awaitStarted(activity, FriendsListActivity.class);
        assertEquals(name, ParseUser.getCurrentUser().getUsername());

        // A second screen sends a taken name and is destroyed while the request is pending.
        ActivityController<UsernameChangerActivity> left = Robolectric.buildActivity(UsernameChangerActivity.class).setup();
        await(() -> left.get().findViewById(com.cytenex.R.id.new_username_field) != null);
        type(left.get(), com.cytenex.R.id.new_username_field, other.getUsername());
        click(left.get(), com.cytenex.R.id.change_username_btn);
        left.pause().stop().destroy(); // the user leaves before the answer comes
        // A one-second sleep, then an await that is true at once, give the pending answer time to
        // arrive after destroy while the test is still running.
        Thread.sleep(1000);
        await(() -> true);
    }

    @Test
    public void friendsListShowsFriendsAndRequestsAndOpensProfile() throws Exception {
        ParseUser requester = signUp("requester");
        ParseUser friend = signUp("friend");
        ParseUser me = signUp("me");
        // The relations are saved on the server before the screen starts, so the screen must load
        // them.
        me.getRelation("friends").add(friend);
        me.getRelation("friendRequests").add(requester);
        me.save();
        Activity activity = start(FriendsListActivity.class, new Intent());
        View banner = activity.findViewById(com.cytenex.R.id.friend_requests_pending_notification);
        await(() -> banner.getVisibility() == View.VISIBLE);
        // The first userName view found must show the friend, not the requester, who only raises
        // the banner.
        await(() -> activity.findViewById(com.cytenex.R.id.userName) != null);
        TextView row = activity.findViewById(com.cytenex.R.id.userName);
        assertEquals(friend.getUsername(), row.getText().toString());
        ((View) row.getParent()).performClick();
        Intent profile = awaitStarted(activity, UserProfileActivity.class);
        assertEquals(friend.getObjectId(), profile.getStringExtra("userId"));

        banner.performClick();
        awaitStarted(activity, FriendRequestsActivity.class);
    }

    @Test
    public void friendsListWithoutFriendsSaysSo() throws Exception {
        signUp("lonely");
        Activity activity = start(FriendsListActivity.class, new Intent());
        await(() -> activity.findViewById(com.cytenex.R.id.no_friend_text).getVisibility() == View.VISIBLE);
    }

    @Test
    public void addFriendByNameFromTheDialog() throws Exception {
        ParseUser friend = signUp("friend");
        ParseUser me = signUp("me");
        Activity activity = start(FriendsListActivity.class, new Intent());
        click(activity, com.cytenex.R.id.fab_action_add_friend);
        // A name that matches no user is answered first. The count of 1 at the end shows it added
        // nothing.
        answerDialog(unique("nobody"), DialogInterface.BUTTON_POSITIVE);
        click(activity, com.cytenex.R.id.fab_action_add_friend);
        answerDialog(friend.getUsername(), DialogInterface.BUTTON_POSITIVE);
        awaitToast("Friend added");
        assertTrue(isFriend(me, friend));
        assertEquals(1, me.getRelation("friends").getQuery().count());
    }

    @Test
    public void inviteLinkCarriesMyNameAndAddsTheInviter() throws Exception {
        ParseUser inviter = signUp("inviter");
        Activity activity = start(FriendsListActivity.class, new Intent());
        click(activity, com.cytenex.R.id.fab_action_share);
        // The share click starts the chooser at once, so the next started intent is read without
        // waiting.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        String link = text.substring(text.indexOf("cytenex://"));
        assertEquals(inviter.getUsername(), Uri.parse(link).getLastPathSegment());

        // With a user already signed in, the login screen opened from the invite goes straight to
        // FriendsListActivity.
        ParseUser me = signUp("me");
        Activity login = loginScreen(inviter.getUsername());
        Intent friends = awaitStarted(login, FriendsListActivity.class);
        // Robolectric only records started intents, so the intent LoginActivity started is started
        // here. The friends screen it opens must add the inviter and toast it.
        start(FriendsListActivity.class, friends);
        awaitToast(inviter.getUsername() + " was added to your friend list.");
        assertTrue(isFriend(me, inviter));
    }
}
