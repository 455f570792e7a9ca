/*
 * Shows a tools bar of two entries, a colour tool and a Size tool, and highlights at most one of
 * them. Taps reach listener through ToolViewHolder. Callers then move the highlight with
 * setSelectedIndex or clearSelection and change the colour tool with setFirstToolColor, and
 * onBindViewHolder redraws each row from selectedIndex and the items' state.
 */
package com.cytenex.ui.adapter;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytenex.R;
import com.cytenex.model.CountedItem;
import com.cytenex.model.NamedItem;

import java.util.ArrayList;
import java.util.List;

public class ToolsBarAdapter extends RecyclerView.Adapter<ToolViewHolder> {
    OnToolClickListener listener;
    /**
     * -1 means no tool is highlighted, since no row position equals it.
     */
    int selectedIndex;
    private List<NamedItem> tools = new ArrayList<>();
    private final FragmentActivity activity;
    /**
     * Static, so one value is shared by every instance and reset from resources by each
     * constructor.
     */
    private static int unselectedColor;

    public ToolsBarAdapter(FragmentActivity activity) {
        this.activity = activity;
        unselectedColor = this.activity.getResources().getColor(R.color.transparent10p);
        // Index 0 must stay a CountedItem whose count holds a colour int, because
        // setFirstToolColor and onBindViewHolder rely on it.
        tools.add(new CountedItem("", Color.BLACK));
        tools.add(new NamedItem("Size"));
        selectedIndex = -1;
    }

    @Override
    public ToolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.tools_bar_item, parent, false);
        return new ToolViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(ToolViewHolder holder, int position) {
        if (selectedIndex == position) {
            holder.label.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.label.setBackgroundColor(unselectedColor);
        }
        holder.label.setText(tools.get(position).getName());
        // Only the colour tool shows its circle; other rows hide it, as a recycled holder may
        // have shown it.
        if (tools.get(position) instanceof CountedItem) {
            // The count is a colour, used for both the label text and the circle fill.
            holder.label.setTextColor(((CountedItem)tools.get(position)).getCount());
            holder.colorView.setVisibility(View.VISIBLE);
            holder.colorView.setFillColor(((CountedItem) tools.get(position)).getCount());
        } else {
            holder.colorView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return tools.size();
    }

    public void setListener(OnToolClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int position) {
        selectedIndex = position;
        notifyDataSetChanged();
    }

    public void clearSelection(int position) {
        // With -1 no row matches selectedIndex, so the full refresh returns every label to
        // unselectedColor.
        selectedIndex = -1;
        notifyDataSetChanged();
    }

    public void setFirstToolColor(int color) {
        ((CountedItem)tools.get(0)).setCount(color);
        // Only row 0 changes, so only that row is redrawn.
        notifyItemChanged(0);
    }
}
