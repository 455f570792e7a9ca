/*
 * Provides a canvas for drawing on a user's wall, with a tools bar, a brush size seek bar, a color
 * picker, and undo, clear and finish buttons. Finish hands the current bitmap to the host
 * activity's BitmapCallback and switches to a sending state. showDoneIndicator swaps that state
 * for a done mark. Any later stroke, clear or undo hides the mark and shows finish again, so an
 * edited drawing can be sent again. onViewCreated and loadBitmap both load the activity's
 * previously sent wall bitmap into the canvas, so the host must be a UserProfileActivity as well
 * as a BitmapCallback.
 */
package com.cytenex.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.parse.ParseUser;
import com.cytenex.R;
import com.cytenex.activity.UserProfileActivity;
import com.cytenex.ui.adapter.ColorPickerAdapter;
import com.cytenex.ui.adapter.ToolsBarAdapter;
import com.cytenex.ui.view.DrawingListener;
import com.cytenex.ui.view.DrawingView;

public class HisWallFragment extends Fragment implements View.OnClickListener, DrawingListener {

	private BitmapCallback callbacks;

	private View rootView;
	TextView finishButton;
	ImageView doneIndicator;
	View loadingProgress, loadingText;

	DrawingView drawingView;
	RecyclerView colorPicker;
	LinearLayout toolSizePicker;
	private SeekBar brushSizeSeekBar;
	/**
	 * Package-visible so BrushSizeListener can update it together with drawingView.
	 */
	TextView currentBrushSizeText;

	private TextView clearAllButton, undoButton;

	private RecyclerView toolsBar;
	private LinearLayoutManager toolsLayoutManager, colorLayoutManager;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_user_profile_his_wall, container, false);
		loadingProgress = rootView.findViewById(R.id.loading_his_wall_progressbar);
		// At start only the loading text shows; the spinner appears once finish is pressed.
		loadingProgress.setVisibility(View.INVISIBLE);
		loadingText = rootView.findViewById(R.id.loading_his_wall_text);
		loadingText.setVisibility(View.VISIBLE);

		clearAllButton = rootView.findViewById(R.id.clear_all_btn);
		clearAllButton.setOnClickListener(this);
		finishButton = rootView.findViewById(R.id.finish_btn);
		finishButton.setOnClickListener(this);
		undoButton = rootView.findViewById(R.id.undo_btn);
		undoButton.setOnClickListener(this);
		doneIndicator = rootView.findViewById(R.id.done_indicator);
		// The done mark stays hidden until showDoneIndicator runs.
		doneIndicator.setVisibility(View.INVISIBLE);

		drawingView = rootView.findViewById(R.id.drawing_view);
		// Registers for stroke, clear and undo events; onDestroy removes this registration.
		drawingView.addListener(this);

		toolSizePicker = rootView.findViewById(R.id.tool_size_picker);
		brushSizeSeekBar = toolSizePicker.findViewById(R.id.brush_size_picker);
		brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeListener(this));

		currentBrushSizeText = rootView.findViewById(R.id.current_brush_size);

		toolsLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
		toolsBar = rootView.findViewById(R.id.tools_bar);
		toolsBar.setLayoutManager(toolsLayoutManager);
		ToolsBarAdapter toolsAdapter = new ToolsBarAdapter((FragmentActivity) getActivity());
		ViewGroup.LayoutParams layoutParams = toolsBar.getLayoutParams();
		// Sizes the tools bar to fit every tool, one color-picker item width per tool, so 5 tools
		// at 48 px give a 240 px bar.
		layoutParams.width = (int) (toolsAdapter.getItemCount() * getResources().getDimension(R.dimen.color_picker_item));
		toolsBar.setLayoutParams(layoutParams);

		toolsBar.setAdapter(toolsAdapter);
		toolsBar.setItemAnimator(new DefaultItemAnimator());
		toolsAdapter.setListener(new ViewToggleListener(this, toolsAdapter));
		// end tools

		// ------------------------------------------------------- Color picker
		colorPicker = rootView.findViewById(R.id.color_picker);
		colorLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
		colorPicker.setLayoutManager(colorLayoutManager);
		ParseUser user = ParseUser.getCurrentUser();
		// The premium flag comes from the user's isFullPremium field and is false when no user is
		// logged in; the color adapter receives it.
		boolean isPremium = user != null ? user.getBoolean("isFullPremium") : false;
		ColorPickerAdapter colorAdapter = new ColorPickerAdapter((FragmentActivity) getActivity(), isPremium);
		colorPicker.setAdapter(colorAdapter);
		colorPicker.setItemAnimator(new DefaultItemAnimator());
		colorAdapter.setColorClickListener(new ItemSelectListener(this, colorAdapter, toolsAdapter));


		return rootView;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// Casts the host to UserProfileActivity; with no activity, both the label and the bitmap
		// restore are skipped.
		UserProfileActivity activity = (UserProfileActivity) getActivity();
		if(activity != null){
			currentBrushSizeText.setText(Integer.toString((int) drawingView.getLastStrokeInPercent()));
			Bitmap bitmap = activity.getSentWallBitmap();
			// With no previously sent bitmap, the canvas keeps its current content.
			if(bitmap != null){
				drawingView.setBmp(bitmap);
				drawingView.invalidate();
			}
		}
	}
	
	/**
	 * Unlike onViewCreated, this refreshes through refreshCanvas whether or not a bitmap was
	 * found.
	 */
	public void loadBitmap(){
		UserProfileActivity activity = (UserProfileActivity) getActivity();
		if(activity != null){
			Bitmap bitmap = activity.getSentWallBitmap();
			if(bitmap != null){
				drawingView.setBmp(bitmap);
				refreshCanvas();
			} else {
				refreshCanvas();
			}
		}
	}
	
	public void showDoneIndicator(){
		loadingProgress.setVisibility(View.INVISIBLE);
		loadingText.setVisibility(View.INVISIBLE);
		doneIndicator.setVisibility(View.VISIBLE);
		finishButton.setVisibility(View.INVISIBLE);
	}
	
	public void refreshCanvas() {
		Activity activity = getActivity();
		if(activity != null){
			// Posts the work to the UI thread so this can be called from a background thread;
			// nothing happens once the fragment has no activity.
			activity.runOnUiThread(new HideViewsTask(this));
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// Fails with ClassCastException unless the activity implements BitmapCallback;
			// callbacks is null again after onDetach.
			callbacks = (BitmapCallback) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement EventListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		callbacks = null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregisters so the drawing view stops calling back into a destroyed fragment.
		drawingView.removeListener(this);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.clear_all_btn:
				drawingView.clear();
				break;
			case R.id.undo_btn:
				drawingView.undo();
				break;
			case R.id.finish_btn:
				// Sends the current drawing, then turns the spinner on and hides finish until a
				// further edit shows it again.
				callbacks.onBitmapLoaded(drawingView.getCurrentBitmap());
				loadingProgress.setVisibility(View.VISIBLE);
				finishButton.setVisibility(View.INVISIBLE);
				Toast.makeText(getActivity(), "Drawing on his wall...", Toast.LENGTH_SHORT).show();
				break;
		}
	}

	@Override
	public void onClear() {
		// Any edit invalidates a shown done mark and makes sending possible again.
		doneIndicator.setVisibility(View.INVISIBLE);
		finishButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void onStrokeStart() {
		// Same reset as onClear, triggered by the first touch of a new stroke.
		doneIndicator.setVisibility(View.INVISIBLE);
		finishButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void onUndo() {
		// Same reset as onClear, after the last stroke is removed.
		doneIndicator.setVisibility(View.INVISIBLE);
		finishButton.setVisibility(View.VISIBLE);
		
	}
}
