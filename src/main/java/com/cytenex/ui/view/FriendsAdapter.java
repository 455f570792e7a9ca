package com.cytenex.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytenex.ui.adapter.OnFriendClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The watch's friend list, one name per row; a tapped row goes to the listener with its position.
 */
public class FriendsAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    final OnFriendClickListener listener;
    private List<FriendItem> friends = new ArrayList<>();

    public FriendsAdapter(OnFriendClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView nameView = new TextView(parent.getContext());
        // Padding is in pixels, not dp.
        nameView.setPadding(16, 16, 16, 16);
        // One listener, this adapter, serves every row. The tag set on bind tells the rows apart.
        nameView.setOnClickListener(this);
        return new RecyclerView.ViewHolder(nameView) {};
    }

    /**
     * The row keeps its position as tag, so a tap can tell which friend it was.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(friends.get(position).getUserName());
        // Set on every bind. setFriends rebinds all rows, so the tags match the current list.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    /**
     * Replaces the whole list.
     */
    public void setFriends(List<FriendItem> friends) {
        // The caller's list is kept as it is. Later changes to it need another notify.
        this.friends = friends;
        notifyDataSetChanged();
    }

    public FriendItem getFriend(int position) {
        return friends.get(position);
    }

    @Override
    public void onClick(View v) {
        // The tag is the position stored in onBindViewHolder.
        listener.onFriendClick(v, (Integer) v.getTag());
    }
}
