/*
 * Starts the Parse client when the process launches, then serves as a static gateway for user
 * lookups, friend lists, WallPost shares between two users, profile photo uploads and Facebook
 * linking. Every Parse call runs in the background and reports through a callback object, so no
 * method returns a result directly. All of them rely on onCreate having run initParse first. A
 * single static slot holds the MessageListener that receives status strings dispatched from
 * elsewhere in the process.
 */
package com.cytenex;

import android.app.Application;
import android.graphics.Bitmap;

import com.parse.FindCallback;
import com.parse.GetCallback;
import com.parse.Parse;
import com.parse.ParseCloud;
import com.parse.ParseFacebookUtils;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.cytenex.facebook.FacebookUtils;
import com.cytenex.model.WallPost;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class CytenexApplication extends Application {

    private static MessageListener statusListener = null;

    public static void setStatusListener(MessageListener listener) {
        statusListener = listener;
    }

    /**
     * Clears only when the caller still holds the slot, so a screen closing after another has
     * registered does not remove the newer listener.
     */
    public static void clearStatusListener(MessageListener listener) {
        if(statusListener == listener) {
            statusListener = null;
        }
    }

    public static void dispatchStatus(String status) {
        if(statusListener != null) {
            statusListener.onMessage(status);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        com.b.a.d.a(this);
        registerActivityLifecycleCallbacks(new ActivityTracker(this));
        initParse();
    }

    private void initParse() {
        // The local datastore and the WallPost subclass are set up before Parse.initialize, and
        // Facebook utilities after it, so keep this order.
        Parse.enableLocalDatastore(this);
        ParseObject.registerSubclass(WallPost.class);
        Parse.initialize(new Parse.Configuration.Builder(this).applicationId("YOUR_PARSE_APPLICATION_ID")
                .clientKey("YOUR_PARSE_CLIENT_KEY").server(getString(R.string.parse_server_url)).enableLocalDataStore().build());
        ParseFacebookUtils.initialize(this);
    }

    public static boolean isLoggedIn() {
        return ParseUser.getCurrentUser() != null;
    }


    public static void logOut() {
        ParseUser.logOut();
    }
    public static ParseUser getCurrentUser() {
        return ParseUser.getCurrentUser();
    }

    /**
     * Matches the exact username and takes the first hit only; FriendLookupCallback wraps
     * resultCallback and receives the outcome.
     */
    public static void findUserByUsername(String username, ResultCallback resultCallback) {
        ParseQuery<ParseUser> query = ParseUser.getQuery();
        query.whereEqualTo("username", username);
        query.getFirstInBackground(new FriendLookupCallback(resultCallback));
    }

    /**
     * Calls the cloud function notifyFriendRequest with the target's id; the outcome goes to
     * EmptyFunctionCallback, not to the caller.
     */
    public static void sendFriendRequestNotification(String userId) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userId", userId);
        ParseCloud.callFunctionInBackground("notifyFriendRequest", params, new EmptyFunctionCallback());
    }


    public static void findUserForPhoto(String username, byte[] photo) {
        ParseUser.getQuery().whereEqualTo("username", username).getFirstInBackground(new PictureUploadCallback(photo));
    }


    /**
     * Gets the newest WallPost, by update time, that the current user sent to the given user;
     * getLatestReceivedShare is the same query with author and receiver swapped.
     */
    public static void getLatestSentShare(ParseUser user, GetCallback getCallback) {
        ParseQuery<WallPost> query = new ParseQuery<>(WallPost.class);
        query.whereEqualTo("receiver", user);
        query.whereEqualTo("author", ParseUser.getCurrentUser());
        query.orderByDescending("updatedAt");
        query.getFirstInBackground(getCallback);
    }

    public static void getLatestReceivedShare(ParseUser user, GetCallback getCallback) {
        ParseQuery<WallPost> query = new ParseQuery<>(WallPost.class);
        query.whereEqualTo("author", user);
        query.whereEqualTo("receiver", ParseUser.getCurrentUser());
        query.orderByDescending("updatedAt");
        query.getFirstInBackground(getCallback);
    }

    /**
     * Reads the user only from the local datastore, never the network; UserFetchCallback gets the
     * caller's callback and the id.
     */
    public static void getCachedUser(String id, GetCallback userGetCallback) {
        ParseQuery<ParseUser> query = ParseUser.getQuery();
        query.fromLocalDatastore();
        query.getInBackground(id, new UserFetchCallback(userGetCallback, id));
    }

    static void createSharedPhoto(ParseFile picture, ParseUser user) {
        WallPost wallPost = new WallPost();
        wallPost.setAuthor(ParseUser.getCurrentUser());
        wallPost.setReceiver(user);
        wallPost.setPicture(picture);

        wallPost.saveInBackground(new IgnoreSaveCallback());
    }

    static void updateSharedPhoto(ParseFile picture, WallPost post) {
        post.setPicture(picture);
        post.saveInBackground(new SilentSaveCallback());
    }

    /**
     * Queries the current user's friends relation, sorted by username.
     */
    public static void getFriends(ParseUser user, FindCallback getCallback) {
        ParseQuery query = ParseUser.getCurrentUser().getRelation("friends").getQuery();
        query.orderByAscending("username");
        query.findInBackground(new ForwardingFindCallback(getCallback));
    }

    /**
     * The rename and the cleared needsUsernameUpdate go out in one save; with nobody logged in
     * nothing happens and resultCallback is never called.
     */
    public static void updateUsername(String username, ParseResultCallback resultCallback) {
        ParseUser user = ParseUser.getCurrentUser();
        if(user != null) {
            user.setUsername(username);
            user.put("needsUsernameUpdate", false);
            user.saveInBackground(new ResultSaveCallback(resultCallback));
        }
    }

    /**
     * Starts the linking chain, which runs through FacebookLoginCallback and FacebookPhotoLoader
     * and reports back to actionListener.
     */
    public static void linkFacebookAccount(ActionListener actionListener, boolean needsUsernameUpdate) {
        FacebookUtils.fetchProfile(new FacebookLoginCallback(needsUsernameUpdate, actionListener));
    }

    /**
     * The bitmap is saved as a PNG ParseFile first, then ProfilePictureCallback receives the user
     * and the file; without a logged-in user nothing happens and resultCallback is never called.
     */
    public static void uploadProfilePhoto(Bitmap bitmap, BooleanCallback resultCallback) {
        ParseUser user = ParseUser.getCurrentUser();
        if(user != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

            byte[] image = stream.toByteArray();
            ParseFile file = new ParseFile(image);
            file.saveInBackground(new ProfilePictureCallback(user, file, resultCallback));
        }
    }
}
