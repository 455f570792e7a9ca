/*
 * Lets a raw FindCallback be used where a FindCallback<ParseUser> is required, passing the user
 * list and the error through unchanged.
 */
package com.cytenex;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

import java.util.List;

/**
 * Hands a friends query's result on unchanged.
 */
class ForwardingFindCallback implements FindCallback<ParseUser> {
    final FindCallback callback;

    ForwardingFindCallback(FindCallback callback) {
        this.callback = callback;
    }

    @Override
    public void done(List<ParseUser> users, ParseException e) {
        callback.done(users, e);
    }
}
