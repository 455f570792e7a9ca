/*
 * Lists app users whose facebookId appears in the passed list and marks those already in the
 * current user's friends relation. ParseQueryAdapter loads the rows through a FriendsQueryFactory,
 * while the constructor separately gathers the facebook ids of existing friends into facebookIds.
 * Each bind fills the photo, username and facebookName, then checks facebookIds to choose between
 * the add button and the added icon. It also attaches a FriendAddClickListener that reports taps
 * to listener.
 */
package com.cytenex.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseImageView;
import com.parse.ParseQuery;
import com.parse.ParseQueryAdapter;
import com.parse.ParseUser;
import com.cytenex.R;
import com.cytenex.ui.view.transform.ImageTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for displaying list of all Cytenex users with ids on passed list
 */
public class FacebookFriendsAdapter extends ParseQueryAdapter<ParseUser> {
    /**
     * Lists Cytenex users whose facebookId is in the given list, and marks those who are already
     * friends.
     */
    OnFriendAddListener listener;
    /**
     * Facebook ids of users already in the current user's friends relation; while it is empty,
     * every row shows the add button.
     */
    ArrayList<String> facebookIds = new ArrayList<>();
    Context context;
    Bitmap placeholderBitmap;

    public FacebookFriendsAdapter(final Context context, ParseQueryAdapter.OnQueryLoadListener<ParseUser> onQueryLoadedListener, List<String> friendlist) {
        super(context, new FriendsQueryFactory(friendlist));
        addOnQueryLoadListener(onQueryLoadedListener);

        // Needs a logged-in user, since a null getCurrentUser() would throw here; only friends
        // that have a facebookId are fetched.
        ParseQuery<ParseUser> query = ParseUser.getCurrentUser().<ParseUser>getRelation("friends").getQuery();
        query.whereExists("facebookId");
        try {
            // find() runs synchronously, so facebookIds is complete before any row binds; if
            // find() throws, the catch leaves facebookIds empty.
            List<ParseUser> parseUsers = query.find();
            for (int i = 0; i < parseUsers.size(); i++) {
                facebookIds.add((String) parseUsers.get(i).get("facebookId"));
            }
        } catch (ParseException e) {
        }
        this.context = context;
        // Decoded once here and reused for every row whose user has no profilePicture file.
        placeholderBitmap = ((BitmapDrawable) this.context.getResources().getDrawable(R.drawable.cytenex_logo_512x512)).getBitmap();
    }

    public void setListener(OnFriendAddListener listener) {
        this.listener = listener;
    }

    @Override
    public View getItemView(ParseUser user, View view, ViewGroup parent) {
        return bindFriendView(user, view, parent);
    }

    public View bindFriendView(final ParseUser user, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.fb_friend_list_item, parent, false);
        }

        // The base adapter's own binding runs first, so the fields set below are what the row
        // finally shows.
        super.getItemView(user, view, parent);

        final ParseImageView userPhotoView = view.findViewById(R.id.userPhoto);

        ParseFile photoFile = user.getParseFile("profilePicture");
        if (photoFile != null) {
            String imageUrl = photoFile.getUrl();
            Glide.with(context)
                    .load(imageUrl)
                    .transform(new ImageTransformation(context))
                    .placeholder(R.drawable.cytenex_logo_512x512)
                    .crossFade()
                    .into(userPhotoView);
        } else {
            userPhotoView.setImageBitmap(placeholderBitmap);
        }

        TextView userNameView = view.findViewById(R.id.userName);
        userNameView.setText(user.getUsername());

        TextView fbNameView = view.findViewById(R.id.fb_user_name);
        fbNameView.setText((String) user.get("facebookName"));

        TextView addFriendBtn = view.findViewById(R.id.add_btn);
        ImageView addedIcon = view.findViewById(R.id.added_icon);

        // users that are already friends show the added icon instead of the add button
        if (facebookIds != null && !facebookIds.isEmpty() && facebookIds.contains((String) user.get("facebookId"))) {
            // Both branches set clickability and both visibilities, since a recycled row may still
            // show the previous user's state.
            addFriendBtn.setClickable(false);
            addFriendBtn.setVisibility(View.INVISIBLE);
            addedIcon.setVisibility(View.VISIBLE);
        } else {
            addFriendBtn.setClickable(true);
            addFriendBtn.setVisibility(View.VISIBLE);
            addedIcon.setVisibility(View.INVISIBLE);
        }
        // A new listener is attached on every bind so that a tap reports the user now bound to
        // this row, not one from an earlier bind.
        addFriendBtn.setOnClickListener(new FriendAddClickListener(this, addFriendBtn, addedIcon, user));
        return view;
    }
}
