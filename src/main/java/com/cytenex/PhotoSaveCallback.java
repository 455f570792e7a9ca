/*
 * Whatever the upload result, saves the current user with the Facebook fields and hands completion
 * to UserSaveCallback.
 */
package com.cytenex;

class PhotoSaveCallback implements BooleanCallback {
    final FacebookPhotoLoader loader;

    PhotoSaveCallback(FacebookPhotoLoader facebookPhotoLoader) {
        this.loader = facebookPhotoLoader;
    }

    @Override
    public void onResult(boolean result) {
        loader.user.saveInBackground(new UserSaveCallback(this));
    }
}
