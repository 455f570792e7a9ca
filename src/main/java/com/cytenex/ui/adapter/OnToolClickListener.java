/*
 * Callback for a tap on a tools bar item, given its position.
 */
package com.cytenex.ui.adapter;

import android.view.View;

public interface OnToolClickListener {
    public void onToolClick(View view, int position);
}
