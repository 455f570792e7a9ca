/*
 * Builds the drawer as a profile header, with the user's picture and name, and a four-entry list.
 * The selected position is reported to the host activity and kept across recreation through the
 * saved-instance bundle. A picked image that returns to onActivityResult with request code 1 is
 * decoded, scaled, shown circled at once and uploaded as a Parse file. ProfilePictureSaveCallback
 * then links that file to the user. loadProfilePicture shows an existing picture through Glide, or
 * a hint when none is set.
 */
package com.cytenex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.parse.ParseFile;
import com.parse.ParseImageView;
import com.parse.ParseUser;
import com.cytenex.CytenexApplication;
import com.cytenex.R;
import com.cytenex.util.BitmapUtils;
import com.cytenex.ui.DrawerItem;
import com.cytenex.ui.adapter.DrawerAdapter;
import com.cytenex.ui.view.transform.ImageTransformation;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Fragment used for managing interactions for and presentation of a navigation
 * drawer.
 */
public class NavigationDrawerFragment extends Fragment {

	/**
	 * Remember the position of the selected item.
	 */
	private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";

	/**
	 * A pointer to the current callbacks instance (the Activity).
	 */
	private NavigationDrawerCallbacks callbacks;

	/**
	 * Only read in onConfigurationChanged; nothing shown here assigns it, so it may be null.
	 */
	private ActionBarDrawerToggle drawerToggle;

	private DrawerLayout drawerLayout;
	private ScrollView drawerView;
	private ListView drawerListView;
	private DrawerAdapter adapter;
	private RelativeLayout profileHeader;
	private ParseImageView profilePhoto;
	private TextView profileName, profilePictureHint;

	/**
	 * Starts at 0, the first entry, and is overwritten from saved state in onCreate and on each
	 * selection.
	 */
	private int currentPosition = 0;
	/**
	 * True once state was restored from a bundle in onCreate.
	 */
	private boolean fromSavedState;

	public NavigationDrawerFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState != null) {
			// getInt returns 0 when the key is absent, so a bundle without it selects the first
			// entry.
			currentPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
			fromSavedState = true;
		}
	}
	
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Indicate that this fragment would like to influence the set of actions in the action bar.
        setHasOptionsMenu(true);
    }
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ParseUser user = ParseUser.getCurrentUser();

		drawerView = (ScrollView) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);

		drawerListView = drawerView.findViewById(R.id.drawer_listview);
		drawerListView.setOnTouchListener(new DrawerTouchListener(this));
		profileHeader = drawerView.findViewById(R.id.profile_header);
		// User Picture
		profilePictureHint = profileHeader.findViewById(R.id.profile_picture_missing_hint);
		profilePhoto = profileHeader.findViewById(R.id.profile_header_photo);
		profilePhoto.setOnClickListener(new ProfilePhotoClickListener(this));
		// Loads the stored picture, or reveals the missing-picture hint.
		loadProfilePicture();
		// Username
		String username = CytenexApplication.getCurrentUser() != null ? CytenexApplication.getCurrentUser().getUsername() : "";
		profileName = profileHeader.findViewById(R.id.profile_header_name);
		profileName.setText(username);

		drawerListView.setOnItemClickListener(new DrawerItemClickListener(this));

		// Initialise list of drawer Items
		ArrayList<DrawerItem> data = new ArrayList<DrawerItem>();
		// Entry order fixes the positions sent to the activity: Friends 0, Recent Updates 1,
		// Share/Invite 2, Logout 3. Reordering changes what each position means to the host.
		data.add(new DrawerItem(getResources().getDrawable(R.drawable.ic_people_black_48dp), "Friends"));
		data.add(new DrawerItem(getResources().getDrawable(R.drawable.ic_photo_library_black_48dp), "Recent Updates"));
		data.add(new DrawerItem(getResources().getDrawable(R.drawable.ic_share_black_48dp), "Share/Invite"));
		data.add(new DrawerItem(getResources().getDrawable(R.drawable.ic_close_black_48dp), "Logout"));

		adapter = new DrawerAdapter(getActivity(), data);
		drawerListView.setAdapter(adapter);
		// Setting the previous selected Item
		drawerListView.setItemChecked(currentPosition, true);

		return drawerView;
	}

	private void loadProfilePicture(){
		FragmentActivity activity = (FragmentActivity) getActivity();
		// Glide is bound to the activity, so nothing loads while the fragment is detached.
		if(activity == null) return;

		ParseUser user = ParseUser.getCurrentUser();
		if(user != null){
			ParseFile pictureFile = user.getParseFile("profilePicture");
			// With a file, the hint is hidden and Glide fetches the file's URL, applies the image
			// transformation, shows the logo as a placeholder and cross-fades the picture in.
			// Without a file, the hint is shown. A file with no photo view changes nothing.
			if(profilePhoto != null && pictureFile != null) {
				profilePictureHint.setVisibility(View.GONE);
		 		Glide.with(activity).load(pictureFile.getUrl())
		 		.transform(new ImageTransformation(activity)).placeholder(R.drawable.cytenex_logo_512x512).crossFade()
		 		.into(profilePhoto);
			} else if(pictureFile == null){
				profilePictureHint.setVisibility(View.VISIBLE);
			}
		}

	}

	private void uploadProfilePicture(Bitmap pictureBitmap) {
		ParseUser user = ParseUser.getCurrentUser();
		if (user == null) return;

		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// PNG is lossless, so Android ignores the quality value 100; the resulting bytes become
		// the Parse file content.
		pictureBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		byte[] image = stream.toByteArray();

		// The circled preview appears before the upload finishes.
		profilePhoto.setImageBitmap(BitmapUtils.circleBitmap(pictureBitmap));
		profilePictureHint.setVisibility(View.GONE);

		final ParseFile file = new ParseFile(image);
		// The file is linked to the user only after it saves, inside the callback.
		file.saveInBackground(new ProfilePictureSaveCallback(this, user, file));
	}

	public void setUp(DrawerLayout drawerLayout) {
		this.drawerLayout = drawerLayout;
	}

	/**
	 * Records the position even without a list view or an attached activity; each of those two
	 * steps is null-guarded so either may be missing.
	 */
	void selectItem(int position) {
		currentPosition = position;
		if (drawerListView != null) {
			drawerListView.setItemChecked(position, true);
		}

		if (callbacks != null) {
			callbacks.onNavigationDrawerItemSelected(position);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The host must implement NavigationDrawerCallbacks; callbacks is nulled in onDetach,
			// and selectItem checks for that.
			callbacks = (NavigationDrawerCallbacks) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		callbacks = null;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saved so onCreate can restore the checked entry after recreation.
		outState.putInt(STATE_SELECTED_POSITION, currentPosition);
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Forward the new configuration the drawer toggle component.
		if (drawerToggle != null) {
			drawerToggle.onConfigurationChanged(newConfig);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 1 with RESULT_OK and non-null data is handled; any other result is
		// ignored.
		if(requestCode == 1 && resultCode == Activity.RESULT_OK){
			if(data != null){
				Uri selectedImage = data.getData();
				InputStream in = null;
				try {
					in = getActivity().getContentResolver().openInputStream(selectedImage);
		            // Decode and scale the picked image
		            Bitmap bmp = BitmapFactory.decodeStream(in);
		            // Scales the image through BitmapUtils.scaleBitmap with 256, and the upload
		            // then compresses and previews the scaled image.
		            bmp = BitmapUtils.scaleBitmap(bmp, 256);
		            uploadProfilePicture(bmp);

		        } catch (FileNotFoundException e) {
		            // Only a URI that cannot be opened is reported to the user.
		            Toast.makeText(getActivity(), "Could not open this picture", Toast.LENGTH_LONG).show();
		        } finally {
		            // The stream is closed whatever happened, and any error while closing is
		            // ignored.
		            if (in != null) {
		                try {
		                    in.close();
		                } catch (IOException ioe) {
		                }
		            }
		        }
			}
		}
	}
}
