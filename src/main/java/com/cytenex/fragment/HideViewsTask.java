/*
 * Runnable that switches the owning wall fragment into its finished state. The loading progress,
 * loading text and finish button are hidden, and the done indicator is shown.
 */
package com.cytenex.fragment;

import android.view.View;

class HideViewsTask implements Runnable {

    final HisWallFragment fragment;

    HideViewsTask(HisWallFragment f) {
        fragment = f;
    }

    @Override
    public void run() {
        fragment.loadingProgress.setVisibility(View.INVISIBLE);
        fragment.loadingText.setVisibility(View.INVISIBLE);
        fragment.doneIndicator.setVisibility(View.VISIBLE);
        fragment.finishButton.setVisibility(View.INVISIBLE);
    }
}
