/*
 * Subclass that keeps only the inflation constructor and adds no behaviour of its own.
 */
package com.cytenex.ui.view.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The add button of a FloatingActionsMenu.
 */
public class AddFloatingActionButton extends FloatingActionButton {

    public AddFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
