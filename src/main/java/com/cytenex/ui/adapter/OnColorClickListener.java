/*
 * Callback for a tap on a colour swatch, given its row position.
 */
package com.cytenex.ui.adapter;

import android.view.View;

public interface OnColorClickListener {
    void onColorClick(View view, int position);
}
