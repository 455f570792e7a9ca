/*
 * A plain Button subclass: the one-argument constructor builds buttons in code, like the menu's
 * main button, and the two-argument one serves XML inflation.
 */
package com.cytenex.ui.view.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button of a FloatingActionsMenu.
 */
public class FloatingActionButton extends Button {

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
