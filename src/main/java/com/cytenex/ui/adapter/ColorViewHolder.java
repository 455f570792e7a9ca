/*
 * Holds one colour swatch row and reports taps on the whole item view to the owning
 * ColorPickerAdapter's listener, passing the row's position.
 */
package com.cytenex.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytenex.R;
import com.cytenex.ui.view.CircleView;

public class ColorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    CircleView colorView;
    final ColorPickerAdapter adapter;

    public ColorViewHolder(ColorPickerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        colorView = itemView.findViewById(R.id.color_circle_view);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time, so a listener set after this holder was created still
        // receives the click.
        if (adapter.colorClickListener != null) {
            adapter.colorClickListener.onColorClick(v, getPosition());
        }
    }
}
