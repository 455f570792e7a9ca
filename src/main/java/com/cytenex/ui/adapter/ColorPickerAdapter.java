/*
 * Supplies a RecyclerView with colour swatches and tracks which one is highlighted. The
 * constructor fills the colour list once, with either the nine basic entries alone or those plus
 * ten more, and sets selectedIndex. onBindViewHolder draws each swatch and gives the row at
 * selectedIndex a tinted background. Each ColorViewHolder keeps a reference to this adapter and
 * forwards taps to colorClickListener, while setSelectedIndex and getSelectedItem move and read
 * the highlight.
 */
package com.cytenex.ui.adapter;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytenex.R;
import com.cytenex.model.ColorInfo;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerAdapter extends RecyclerView.Adapter<ColorViewHolder> {
    /**
     * Package-private so that ColorViewHolder can read it when a swatch is tapped; while it is
     * null, taps are ignored.
     */
    OnColorClickListener colorClickListener;
    private List<ColorInfo> colors = new ArrayList<>();
    private final FragmentActivity activity;
    /**
     * Index into colors of the highlighted swatch; getSelectedItem throws if it is not a valid
     * index into colors.
     */
    int selectedIndex;

    public ColorPickerAdapter(FragmentActivity activity, boolean withPopularColors) {
        this.activity = activity;
        if (withPopularColors) {
            morePopularColors();
        } else {
            basicColors();
        }
        // Starts on the second entry, so before any tap getSelectedItem returns the Black swatch
        // in either mode.
        selectedIndex = 1;
    }

    /**
     * Basic colours are added first, so indices 0 to 8 mean the same swatch in both modes and the
     * extra ten take indices 9 to 18.
     */
    private void morePopularColors() {
        basicColors();
        popularColors();
    }

    private void basicColors() {
        colors.add(new ColorInfo("White", Color.WHITE));
        colors.add(new ColorInfo("Black", Color.BLACK));
        colors.add(new ColorInfo("Blue", Color.BLUE));
        colors.add(new ColorInfo("Red", Color.RED));
        colors.add(new ColorInfo("Green", Color.GREEN));
        colors.add(new ColorInfo("Yellow", Color.YELLOW));
        colors.add(new ColorInfo("Purple", Color.MAGENTA));
        colors.add(new ColorInfo("darkviolet", "#9400D3"));
        colors.add(new ColorInfo("deepskyblue", "#00BFFF"));
    }

    private void popularColors() {
        colors.add(new ColorInfo("teal", "#008080"));
        colors.add(new ColorInfo("royalblue", "#4169E1"));
        colors.add(new ColorInfo("orange", "#FFA500"));
        colors.add(new ColorInfo("crimson", "#DC143C"));
        colors.add(new ColorInfo("tdarkviolet", "#999400D3"));
        colors.add(new ColorInfo("tdeepskyblue", "#9900BFFF"));
        colors.add(new ColorInfo("tteal", "#99008080"));
        colors.add(new ColorInfo("troyalblue", "#994169E1"));
        colors.add(new ColorInfo("torange", "#99FFA500"));
        colors.add(new ColorInfo("tcrimson", "#99DC143C"));
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.color_picker_item, parent, false);
        return new ColorViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        holder.colorView.setFillColor(colors.get(position).getColor());
        if (position == selectedIndex) {
            // transparent44 marks the selected swatch; the else branch resets the background
            // because a recycled holder may still carry the highlight from an earlier row.
            holder.colorView.setBackgroundColor(activity.getResources().getColor(R.color.transparent44));
        } else {
            holder.colorView.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        }
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public void setColorClickListener(OnColorClickListener listener) {
        this.colorClickListener = listener;
    }

    public ColorInfo getSelectedItem() {
        return colors.get(selectedIndex);
    }

    /**
     * The whole list is refreshed through notifyDataSetChanged() so the old and new highlighted swatches both redraw.
     */
    public void setSelectedIndex(int position) {
        selectedIndex = position;
        notifyDataSetChanged();
    }
}
