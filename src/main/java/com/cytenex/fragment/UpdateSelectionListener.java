/*
 * Host activity callback for a selected recent update and its view.
 */
package com.cytenex.fragment;

import android.view.View;

import com.cytenex.model.WallPost;

public interface UpdateSelectionListener {

	void onUpdateSelected(View selectedView, WallPost wall);
	
}
