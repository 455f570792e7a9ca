/*
 * Shows a RecyclerView list of users with their username and profile photo, and lets a tap select
 * a user by position. setUsers replaces the list content and triggers a full redraw.
 * onBindViewHolder loads each photo with Glide or falls back to a placeholder bitmap. Each
 * FriendViewHolder reports taps to listener with a position that getUser turns back into a
 * ParseUser.
 */
package com.cytenex.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.parse.ParseFile;
import com.parse.ParseUser;
import com.cytenex.R;
import com.cytenex.ui.view.transform.ImageTransformation;

import java.util.ArrayList;
import java.util.List;

public class FriendListAdapter extends RecyclerView.Adapter<FriendViewHolder> {
    OnFriendClickListener listener;
    /**
     * Owned by the adapter: setUsers copies the entries in, so later changes to the caller's list
     * do not show until setUsers runs again.
     */
    private List<ParseUser> users = new ArrayList<>();
    private final Context context;
    Bitmap placeholderBitmap;

    public FriendListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public FriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.friend_list_item, parent, false);
        // The two-argument getDrawable exists only from Lollipop on, so older devices take the
        // one-argument form. The bitmap is ready before any bind, because a holder is always
        // created before it is bound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            placeholderBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.cytenex_logo_512x512, null)).getBitmap();
        } else {
            placeholderBitmap = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.cytenex_logo_512x512)).getBitmap();
        }
        return new FriendViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(FriendViewHolder holder, int position) {
        // Get the data model based on position
        ParseUser user = users.get(position);
        holder.nameView.setText(user.getUsername());

        String imageUrl = "";
        ParseFile photoFile = user.getParseFile("profilePicture");
        if (photoFile != null) {
            imageUrl = photoFile.getUrl();
        }
        // isEmpty covers both a missing file and a null or empty URL, so either case shows the
        // placeholder.
        if(!TextUtils.isEmpty(imageUrl)) {
            GlideUrl urlModel = new GlideUrl(imageUrl);
            Glide.with(context)
                    .load(urlModel)
                    .transform(new ImageTransformation(context))
                    .placeholder(R.drawable.cytenex_logo_512x512)
                    .crossFade()
                    .into(holder.photoView);
        } else {
            holder.photoView.setImageBitmap(placeholderBitmap);
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public ParseUser getUser(int position) {
        return users.get(position);
    }

    public void setListener(OnFriendClickListener listener) {
        this.listener = listener;
    }

    public void setUsers(List<ParseUser> users) {
        this.users.clear();
        this.users.addAll(users);
        // A full refresh, since the new list may differ from the old one at any position and in
        // length.
        notifyDataSetChanged();
    }
}
