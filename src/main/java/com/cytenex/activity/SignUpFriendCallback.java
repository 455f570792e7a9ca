/*
 * After the new account's sign-up finishes, adds the looked-up user to the current user's friends
 * relation and saves in the background with SaveFriendCallback; a sign-up error goes straight to
 * the form's onError.
 */
package com.cytenex.activity;

import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.SignUpCallback;

class SignUpFriendCallback implements SignUpCallback {

    final SignUpAfterLoginCallback parent;
    final ParseUser user;

    SignUpFriendCallback(SignUpAfterLoginCallback parent, ParseUser user) {
        this.parent = parent;
        this.user = user;
    }

    @Override
    public void done(ParseException e) {

        if (e == null) {

            // A successful Parse sign-up makes the new account the current user, so the relation
            // is added to that account.
            final ParseUser currentUser = ParseUser.getCurrentUser();

            // save the looked-up user to our own list of friends
            currentUser.getRelation("friends").add(user);
            currentUser.saveInBackground(new SaveFriendCallback(this));
        } else {
            parent.callback.onError(e);
        }
    }


}
