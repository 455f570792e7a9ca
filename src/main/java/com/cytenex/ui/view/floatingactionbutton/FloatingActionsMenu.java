/*
 * A vertical layout whose inflated children are the action buttons, plus a main button appended
 * after inflation. Tapping the main button toggles every other child between visible and gone. The
 * expanded flag records which of the two states is current, so that each tap flips it.
 */
package com.cytenex.ui.view.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds its action buttons hidden behind a "+" button that shows and hides them; collapse() hides
 * them again.
 */
public class FloatingActionsMenu extends LinearLayout implements View.OnClickListener {

    final FloatingActionButton mainButton;
    boolean expanded;

    public FloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mainButton = new FloatingActionButton(context);
        mainButton.setText("+");
        mainButton.setOnClickListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after inflation so it sits below the XML children; collapse then hides those
        // children from the start.
        addView(mainButton);
        collapse();
    }

    @Override
    public void onClick(View v) {
        setExpanded(!expanded);
    }

    public void collapse() {
        setExpanded(false);
    }

    void setExpanded(boolean expanded) {
        this.expanded = expanded;
        for (int i = 0; i < getChildCount(); i++) {
            // The main button is skipped so it stays visible and can reopen the menu.
            if (getChildAt(i) != mainButton) {
                getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
            }
        }
    }
}
