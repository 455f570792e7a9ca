/*
 * Lists WallPosts whose receiver is the current user, most recently updated first. Each row shows
 * the author's photo and name, the post's picture and how long ago the post was updated.
 * ParseQueryAdapter loads the rows through RecentlyUpdatedQueryFactory and sends each one to
 * bindUpdateView, which falls back to placeholderBitmap wherever a file or the author is missing.
 * formatTimeAgo turns the post's updatedAt into the relative text.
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
import com.parse.ParseQueryAdapter;
import com.parse.ParseUser;
import com.cytenex.R;
import com.cytenex.model.WallPost;
import com.cytenex.ui.view.transform.ImageTransformation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Adapter for displaying list of recently updated Pinsies sent to the current user
 */
public class RecentlyUpdatedAdapter extends ParseQueryAdapter<WallPost> {
    Context context;
    Bitmap placeholderBitmap;

    public RecentlyUpdatedAdapter(Context context, ParseQueryAdapter.OnQueryLoadListener<WallPost> onQueryLoadedListener) {
        super(context, new RecentlyUpdatedQueryFactory());
        addOnQueryLoadListener(onQueryLoadedListener);
        this.context = context;
        // Decoded once and reused for both a missing author photo and a missing post picture.
        placeholderBitmap = ((BitmapDrawable)this.context.getResources().getDrawable(R.drawable.cytenex_logo_512x512)).getBitmap();
    }

    @Override
    public View getItemView(WallPost post, View view, ViewGroup parent) {
        return bindUpdateView(post, view, parent);
    }

    public View bindUpdateView(WallPost post, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.recently_updated_item, parent, false);
        }

        // Base binding runs first, so the views set below hold the final values.
        super.getItemView(post, view, parent);

        final ImageView userPhotoView = view.findViewById(R.id.userPhoto);

        try {
            // The query includes the author, so fetchIfNeeded does not go to the network here. If
            // the fetch fails, the photo view shows the placeholder.
            ParseUser author = post.getAuthor().fetchIfNeeded();
            ParseFile photoFile = author.getParseFile("profilePicture");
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
        } catch (ParseException e) {
            userPhotoView.setImageBitmap(placeholderBitmap);
        }

        ImageView drawingView = view.findViewById(R.id.updatedDrawing);
        // The post picture is loaded without ImageTransformation, unlike the author photo above.
        ParseFile file = post.getParseFile("picture");
        if (file != null) {
            String imageUrl = file.getUrl();
            Glide.with(context)
                    .load(imageUrl)
                    .placeholder(R.drawable.cytenex_logo_512x512)
                    .crossFade()
                    .into(drawingView);

        }else {
            drawingView.setImageBitmap(placeholderBitmap);
        }

        TextView userNameView = view.findViewById(R.id.userName);
        try {
            // The author is fetched again here; on failure the name view is emptied.
            ParseUser author = post.getAuthor().fetchIfNeeded();
            userNameView.setText(author.getUsername());
        } catch (ParseException e) {
            userNameView.setText("");
        }

        TextView timeSinceText = view.findViewById(R.id.lastUpdatedText);
        timeSinceText.setText(formatTimeAgo(post));
        return view;
    }

    /**
     * Returns an empty string for a null post; otherwise it expects getUpdatedAt() to be non-null.
     * Days come from integer division, so 47 hours gives 1 and the text "1 day ago".
     */
    public String formatTimeAgo(WallPost item) {
        String timeAgo = "";
        if (item != null) {
            Date createTime = item.getUpdatedAt();
            // Milliseconds since the post was last updated, measured by the device clock.
            long diff = (System.currentTimeMillis())- (createTime.getTime());
            SimpleDateFormat display = new SimpleDateFormat("HH:mm");
            Calendar c = Calendar.getInstance();
            // The elapsed time is stored as an instant that far after the epoch, so that its hour
            // and minute fields equal the whole hours and minutes elapsed when the total is under
            // a day.
            c.setTimeInMillis(diff);
            c.setTimeZone(TimeZone.getTimeZone("GMT")); // give a timezone reference for formatting
            // 86,400,000 ms per day; the product fits in an int.
            int diffDays = (int)(diff/ (1000 * 60 * 60 * 24));
            if(diffDays == 1){
                timeAgo = diffDays + " day ago";
            } else if(diffDays > 0){
                timeAgo = diffDays + " days ago";
            } else {
                // Reached for less than one full day. For example, 5,400,000 ms gives "1 hours and
                // 30 mins ago", 600,000 ms gives "10 mins ago" and 30,000 ms gives "Moments ago".
                int diffHours = c.get(Calendar.HOUR_OF_DAY);
                int diffMins = c.get(Calendar.MINUTE);
                if(diffHours > 0){
                    timeAgo = diffHours + " hours and " + diffMins + " mins ago";
                }else if (diffMins < 1) {
                    timeAgo = "Moments ago";
                }
                else {
                    timeAgo = diffMins + " mins ago";
                }
            }
        }
        return timeAgo;
    }
}
