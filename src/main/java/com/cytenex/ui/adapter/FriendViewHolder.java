/*
 * Holds the name and photo views of one FriendListAdapter row and reports a tap on the whole row
 * to the adapter's OnFriendClickListener.
 */
package com.cytenex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytenex.R;

public class FriendViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView nameView;
    ImageView photoView;
    final FriendListAdapter adapter;

    public FriendViewHolder(FriendListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        nameView = itemView.findViewById(R.id.userName);
        photoView = itemView.findViewById(R.id.userPhoto);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time; while none is set, taps do nothing.
        if (adapter.listener != null) {
            // The position comes from getAdapterPosition(); it is the index used with getUser.
            adapter.listener.onFriendClick(v, getAdapterPosition());
        }
    }
}
