/*
 * Host callback receiving clicks on views of the my-wall screen.
 */
package com.cytenex.fragment;

import android.view.View;

public interface MyWallListener {
    public void onMyWallFragmentViewClicked(View v);
}
