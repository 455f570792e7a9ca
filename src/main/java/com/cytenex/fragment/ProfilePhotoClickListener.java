package com.cytenex.fragment;

import android.content.Intent;
import android.view.View;

/**
 * Opens an image picker; its result comes back to the drawer under request code 1.
 */
class ProfilePhotoClickListener implements View.OnClickListener {

    final NavigationDrawerFragment drawerFragment;

    ProfilePhotoClickListener(NavigationDrawerFragment fragment) {
        this.drawerFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Started from the fragment, so the fragment's onActivityResult receives the picked image.
        // 1 must match the code it checks.
        drawerFragment.startActivityForResult(intent, 1);
    }
}
