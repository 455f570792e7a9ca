/*
 * Keeps the wall fragment's pen size in step with the brush seek bar and refreshes the size label
 * as the bar moves.
 */
package com.cytenex.fragment;

import android.widget.SeekBar;

class BrushSizeListener implements SeekBar.OnSeekBarChangeListener {
	final HisWallFragment fragment;
	BrushSizeListener(HisWallFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		fragment.drawingView.setPenSize((float) progress);
		// The label shows the last stroke size as a truncated whole percent, so 37.8 becomes "37".
		fragment.currentBrushSizeText.setText(Integer.toString((int) fragment.drawingView.getLastStrokeInPercent()));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
