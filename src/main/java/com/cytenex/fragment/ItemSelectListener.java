/*
 * Applies a color picked from the color list. It marks the tapped position as selected, reads that
 * item's color, and pushes it both to the tool bar's first tool and to the wall fragment's pen.
 */
package com.cytenex.fragment;

import android.view.View;

import com.cytenex.ui.adapter.ColorPickerAdapter;
import com.cytenex.ui.adapter.OnColorClickListener;
import com.cytenex.ui.adapter.ToolsBarAdapter;

class ItemSelectListener implements OnColorClickListener {

    final HisWallFragment fragment;

    final ColorPickerAdapter adapter;

    final ToolsBarAdapter callback;

    ItemSelectListener(HisWallFragment f, ColorPickerAdapter a, ToolsBarAdapter cb) {
        fragment = f;
        adapter = a;
        callback = cb;
    }

    @Override
    public void onColorClick(View view, int position) {
        // Must run before getSelectedItem, which then reads the index set here.
        adapter.setSelectedIndex(position);
        int selectedColor = adapter.getSelectedItem().getColor();
        callback.setFirstToolColor(selectedColor);
        fragment.drawingView.setPenColor(selectedColor);
    }
}
