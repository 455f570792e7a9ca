/*
 * Builds a user query that matches any user whose facebookId equals one of the ids in the list
 * given at construction.
 */
package com.cytenex.ui.adapter;

import com.parse.ParseQuery;
import com.parse.ParseQueryAdapter;
import com.parse.ParseUser;

import java.util.List;

class FriendsQueryFactory implements ParseQueryAdapter.QueryFactory<ParseUser> {
    /**
     * Kept by reference, so changes to the caller's list made before create() runs reach the
     * query.
     */
    final List friendIds;

    FriendsQueryFactory(List friendList) {
        friendIds = friendList;
    }

    @Override
    public ParseQuery<ParseUser> create() {
        ParseQuery query = ParseUser.getQuery();
        query.whereContainedIn("facebookId", friendIds);
        return query;
    }
}
