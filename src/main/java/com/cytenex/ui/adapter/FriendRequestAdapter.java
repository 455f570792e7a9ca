/*
 * Lists the users in the current user's friendRequests relation, sorted by username, each with a
 * photo, a name and an accept button. ParseQueryAdapter loads the rows through a
 * FriendRequestQueryFactory, and getItemView hands every row to bindRequestView. Each bind
 * attaches a FriendRequestClickListener that switches the row to the added icon and reports the
 * user to listener.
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
import com.parse.ParseFile;
import com.parse.ParseImageView;
import com.parse.ParseQueryAdapter;
import com.parse.ParseUser;
import com.cytenex.R;
import com.cytenex.ui.view.transform.ImageTransformation;

/**
 * Adapter for displaying list of friends requests that need responding to by current user
 */
public class FriendRequestAdapter extends ParseQueryAdapter<ParseUser> {
    /**
     * Read by FriendRequestClickListener on each tap; while it is null, taps only change the row's
     * look.
     */
    OnFriendRequestClickListener listener;
    Context context;
    Bitmap placeholderBitmap;

    public FriendRequestAdapter(final Context context, ParseQueryAdapter.OnQueryLoadListener<ParseUser> onQueryLoadedListener) {
        // The query factory reads the current user's friendRequests relation, so a logged-in user
        // is needed whenever rows load.
        super(context, new FriendRequestQueryFactory());
        addOnQueryLoadListener(onQueryLoadedListener);
        this.context = context;
        // Shown for users without a profilePicture file; it is decoded once rather than on every
        // bind.
        placeholderBitmap = ((BitmapDrawable)this.context.getResources().getDrawable(R.drawable.cytenex_logo_512x512)).getBitmap();

    }

    public void setListener(OnFriendRequestClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View getItemView(ParseUser user, View view, ViewGroup parent) {
        return bindRequestView(user, view, parent);
    }

    /**
     * The button state is reset on each bind, so a recycled row shows the accept button again.
     */
    public View bindRequestView(final ParseUser user, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.friend_request_item, parent, false);
        }

        // Base binding runs first, so the photo, name and button state set below are the values
        // the row keeps.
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

        }else {
            userPhotoView.setImageBitmap(placeholderBitmap);
        }

        TextView userNameView = view.findViewById(R.id.userName);
        userNameView.setText(user.getUsername());

        TextView addRequestBtn = view.findViewById(R.id.add_btn);
        ImageView addedIcon = view.findViewById(R.id.added_icon);
        addRequestBtn.setClickable(true);
        addRequestBtn.setVisibility(View.VISIBLE);
        addedIcon.setVisibility(View.INVISIBLE);
        // Replaced on every bind so that a tap reports the user currently shown in this recycled
        // row.
        addRequestBtn.setOnClickListener(new FriendRequestClickListener(this, addRequestBtn, addedIcon, user));

        return view;
    }

}
