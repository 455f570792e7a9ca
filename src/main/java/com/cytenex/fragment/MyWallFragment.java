/*
 * Shows the wall drawing this user received, taken from the hosting UserProfileActivity, together
 * with how long ago it was updated. The bitmap is drawn when the view is created and again each
 * time refreshDrawing is called. The time text is set only when updateTimestamp is called. Back
 * button clicks go to the host through MyWallListener.
 */
package com.cytenex.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytenex.R;
import com.cytenex.activity.UserProfileActivity;
import com.cytenex.model.WallPost;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 
 * Fragment to show the user's his wall
 * 
 */
public class MyWallFragment extends Fragment implements View.OnClickListener {

	private View rootView;
	private TextView backButton;
	private ImageView drawingView;
	private TextView updatedTimeView;
	private MyWallListener listener;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_user_profile_my_wall,
				container, false);

		drawingView = (ImageView) rootView
				.findViewById(R.id.my_wall_drawing_view);
		updatedTimeView = rootView.findViewById(R.id.updated_time);
		backButton = rootView.findViewById(R.id.draw_back_btn);
		backButton.setOnClickListener(this);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Draw the latest received wall
		Bitmap wallBitmap = ((UserProfileActivity) getActivity())
				.getReceivedWallBitmap();
		// A null bitmap leaves the image view as it was inflated.
		if (wallBitmap != null) {
			drawingView.setImageBitmap(wallBitmap);
		}
	}

	/**
	 * Refresh the view with the latest drawing
	 */
	public void refreshDrawing() {
		// Skipped while detached, since there is no activity to read the bitmap from.
		if (getActivity() != null) {
			Bitmap receivedWallBitmap = ((UserProfileActivity) getActivity())
					.getReceivedWallBitmap();
			if (receivedWallBitmap != null) {
				drawingView.setImageBitmap(receivedWallBitmap);
			}
		}
	}

	/**
	 * Update the timestamp text
	 */
	public void updateTimestamp() {
		UserProfileActivity activity = (UserProfileActivity) getActivity();
		if (activity != null) {
			WallPost latestWall = activity.getReceivedWall();

			if (latestWall != null) {
				// Milliseconds elapsed since the wall's last update; if the update time is ahead
				// of the device clock, the value is clamped to zero.
				long postUpdateTime = System.currentTimeMillis()
						- latestWall.getUpdatedAt().getTime();
				if (postUpdateTime <= 0) {
					postUpdateTime = 0;
				}

				// The elapsed span is read as a GMT time of day, so HOUR_OF_DAY and MINUTE give
				// the hours and minutes left over after whole days; for example, 26h 5m elapsed
				// gives days 1, hours 2 and mins 5.
				Calendar cal = Calendar.getInstance();
				cal.setTimeInMillis(postUpdateTime);
				cal.setTimeZone(TimeZone.getTimeZone("GMT"));

				int days = (int) (postUpdateTime / DateUtils.DAY_IN_MILLIS);
				int hours = cal.get(Calendar.HOUR_OF_DAY);
				int mins = cal.get(Calendar.MINUTE);

				String timestamp = "";
				// Whole days take priority and drop the hours and minutes: 1 gives the singular
				// form, and 2 or more give the plural.
				if (days == 1) {
					timestamp = days + " day ago";
				} else if (days > 0) {
					timestamp = days + " days ago";
				} else if (hours > 0) {
					timestamp = hours + " hours and " + mins
							+ " mins ago";
				} else if (mins < 1) {
					timestamp = "Moments ago";
				} else {
					timestamp = mins + " mins ago";
				}
				updatedTimeView.setText(timestamp);
			} else {
				updatedTimeView
						.setText("This user did not draw on your wall yet");
			}
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			listener = (MyWallListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement EventListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		listener = null;
	}

	@Override
	public void onClick(View v) {
		// The back button is the only view this class registers with itself, so its taps are what
		// reach the host here.
		listener.onMyWallFragmentViewClicked(v);
	}
}
