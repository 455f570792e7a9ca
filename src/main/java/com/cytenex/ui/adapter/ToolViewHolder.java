/*
 * Holds the label and colour circle of one tools bar row and reports taps on the whole row to the
 * ToolsBarAdapter's OnToolClickListener, with the row's position.
 */
package com.cytenex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cytenex.R;
import com.cytenex.ui.view.CircleView;

public class ToolViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView label;
    CircleView colorView;
    final ToolsBarAdapter adapter;

    public ToolViewHolder(ToolsBarAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        label = itemView.findViewById(R.id.tool_icon);
        colorView = itemView.findViewById(R.id.circle_view_tool);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time, so one set after the holder was created still gets the
        // click.
        if (adapter.listener != null) {
            adapter.listener.onToolClick(v, getPosition());
        }
    }
}
