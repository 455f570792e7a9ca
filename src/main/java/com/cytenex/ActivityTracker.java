/*
 * Points the application's status listener at whichever screen is in the foreground: a resumed
 * activity that implements MessageListener becomes the listener, and the same activity is handed
 * back for clearing when it pauses. Activities of other types, and every other lifecycle event,
 * are ignored.
 */
package com.cytenex;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Makes the resumed screen that listens for messages the status listener, and clears it when the
 * screen pauses.
 */
class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    final CytenexApplication application;

    ActivityTracker(CytenexApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof MessageListener) {
            CytenexApplication.setStatusListener((MessageListener) activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity instanceof MessageListener) {
            // The pausing activity itself is passed, not a plain clear, because Android pauses the
            // old screen before it resumes the next one.
            CytenexApplication.clearStatusListener((MessageListener) activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
