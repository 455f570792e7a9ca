/*
 * Builds, on each call, a query for the users in the current user's friendRequests relation,
 * sorted by username from A to Z; it needs a logged-in user.
 */
package com.cytenex.ui.adapter;

import com.parse.ParseQuery;
import com.parse.ParseQueryAdapter;
import com.parse.ParseUser;

class FriendRequestQueryFactory implements ParseQueryAdapter.QueryFactory<ParseUser> {
    @Override
    public ParseQuery<ParseUser> create() {
        ParseQuery<ParseUser> query = ParseUser.getCurrentUser().<ParseUser>getRelation("friendRequests").getQuery();
        query.orderByAscending("username");
        return query;
    }
}
