/*
 * Forwards drawer list clicks to the drawer fragment, which records the position, checks the row
 * and notifies the host activity.
 */
package com.cytenex.fragment;

import android.view.View;
import android.widget.AdapterView;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {
	final NavigationDrawerFragment drawerFragment;
	DrawerItemClickListener(NavigationDrawerFragment fragment) {
		this.drawerFragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		drawerFragment.selectItem(position);
	}
}
