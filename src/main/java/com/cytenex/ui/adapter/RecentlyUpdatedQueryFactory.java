package com.cytenex.ui.adapter;

import com.parse.ParseQuery;
import com.parse.ParseQueryAdapter;
import com.parse.ParseUser;
import com.cytenex.model.WallPost;

/**
 * Query for wall posts whose receiver is the current user, newest update first.
 */
class RecentlyUpdatedQueryFactory implements ParseQueryAdapter.QueryFactory<WallPost> {
    @Override
    public ParseQuery<WallPost> create() {
        ParseQuery<WallPost> query = ParseQuery.getQuery(WallPost.class);
        query.whereEqualTo("receiver", ParseUser.getCurrentUser());
        query.orderByDescending("updatedAt");
        // The authors come with the posts, so binding a row need not fetch them.
        query.include("author");
        return query;
    }
}
