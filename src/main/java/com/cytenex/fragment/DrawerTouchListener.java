/*
 * Observes touches on the drawer list without consuming them; returning false lets the list still
 * scroll and handle item clicks.
 */
package com.cytenex.fragment;

import android.view.MotionEvent;
import android.view.View;

class DrawerTouchListener implements View.OnTouchListener {
	final NavigationDrawerFragment drawerFragment;
	DrawerTouchListener(NavigationDrawerFragment fragment) {
		this.drawerFragment = fragment;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
}
