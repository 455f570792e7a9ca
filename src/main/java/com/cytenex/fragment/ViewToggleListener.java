/*
 * Toggles the wall fragment's two tool panels from the tool bar. Position 0 controls the color
 * picker and position 1 the size picker. Tapping an open panel closes it and clears its tool's
 * selection. Opening a panel selects its tool, brings the panel to the front and hides the other
 * panel.
 */
package com.cytenex.fragment;

import android.view.View;

import com.cytenex.ui.adapter.OnToolClickListener;
import com.cytenex.ui.adapter.ToolsBarAdapter;

class ViewToggleListener implements OnToolClickListener {

    final HisWallFragment fragment;

    final ToolsBarAdapter selectionCallback;

    ViewToggleListener(HisWallFragment f, ToolsBarAdapter callback) {
        fragment = f;
        selectionCallback = callback;
    }

    @Override
    public void onToolClick(View view, int position) {
        // Any position other than 0 or 1 is ignored.
        switch (position) {
            case 0:
                // The panel's own visibility serves as the toggle state; no separate flag is kept.
                if (fragment.colorPicker.getVisibility() == View.VISIBLE) {
                    selectionCallback.clearSelection(position);
                    fragment.colorPicker.setVisibility(View.GONE);
                } else {
                    selectionCallback.setSelectedIndex(position);
                    // Brought to the front before it is shown so it draws above overlapping views.
                    fragment.colorPicker.bringToFront();
                    fragment.colorPicker.setVisibility(View.VISIBLE);
                    if (fragment.toolSizePicker.getVisibility()
                            == View.VISIBLE) {
                        fragment.toolSizePicker.setVisibility(View.GONE);
                    }
                }
                break;
            case 1:
                // Same toggle as case 0, here applied to the size picker, with the color picker as
                // the other panel.
                if (fragment.toolSizePicker.getVisibility() == View.VISIBLE) {
                    fragment.toolSizePicker.setVisibility(View.GONE);
                    selectionCallback.clearSelection(position);
                } else {
                    selectionCallback.setSelectedIndex(position);
                    fragment.toolSizePicker.bringToFront();
                    fragment.toolSizePicker.setVisibility(View.VISIBLE);
                    if (fragment.colorPicker.getVisibility()
                            == View.VISIBLE) {
                        fragment.colorPicker.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }
}
