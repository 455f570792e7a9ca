/*
 * Checks RecentlyUpdatedAdapter.formatTimeAgo on a null post and on ages from seconds to days. A
 * WallPost subclass lets the test set the update time, which a new, unsaved Parse object does not
 * have.
 */
package com.cytenex.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cytenex.model.WallPost;
import com.parse.ParseClassName;
import com.parse.ParseObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;

/**
 * The age shown on a recent update, across the branches of formatTimeAgo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecentlyUpdatedAdapterTest {

    /** A post updated a given time ago. */
    @ParseClassName("AgedPost")
    public static class AgedPost extends WallPost {
        /**
         * Returned by getUpdatedAt in place of the server's update time.
         */
        Date updatedAt;

        @Override
        public Date getUpdatedAt() {
            return updatedAt;
        }
    }

    String ageOf(long millisAgo) {
        AgedPost post = new AgedPost();
        post.updatedAt = new Date(System.currentTimeMillis() - millisAgo);
        return new RecentlyUpdatedAdapter(RuntimeEnvironment.getApplication(), null).formatTimeAgo(post);
    }

    @Test
    public void formatsEachRange() {
        // Parse requires the subclass to be registered before ageOf creates an AgedPost.
        ParseObject.registerSubclass(AgedPost.class);
        long minute = 60 * 1000;
        assertEquals("", new RecentlyUpdatedAdapter(RuntimeEnvironment.getApplication(), null).formatTimeAgo(null));
        // Each age lies 20 s or a minute past a boundary, so the milliseconds between building the
        // date and formatting cannot change the bucket. For example, 90 min 20 s gives "1 hours
        // and 30 mins ago".
        assertEquals("Moments ago", ageOf(20 * 1000));
        assertEquals("5 mins ago", ageOf(5 * minute + 20 * 1000));
        assertEquals("1 hours and 30 mins ago", ageOf(90 * minute + 20 * 1000));
        assertEquals("1 day ago", ageOf(25 * 60 * minute));
        assertEquals("3 days ago", ageOf(3 * 24 * 60 * minute + minute));
    }
}
