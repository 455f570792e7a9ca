/*
 * Starts the activity whose class name the "activity" system property gives, falling back to
 * LoginActivity in the code, then lets the main looper run for a while. It draws the window's
 * decor view into a bitmap, saves it as a PNG under target/, and then walks the view tree to print
 * what the screen shows.
 */
package com.cytenex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command (left out of the test run): starts one activity, by default the phone
 * launcher, writes a PNG of its window to target/ and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartActivity {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "com.cytenex.activity.LoginActivity");
        // Class.forName fails if the property names no class, and asSubclass throws
        // ClassCastException if that class is not an Activity; setup() takes the activity through
        // create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        // Forty rounds of idling the main looper, each with a 50 ms sleep, give background work
        // about two seconds to post its results before the window is captured.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a width or height of zero, so this only works once the decor
        // view has been laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file name comes from the simple class name, for example target/LoginActivity.png;
        // FileOutputStream throws if target/ does not exist.
        String file = "target/" + activity.getClass().getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window of " + name + " written to " + file + "; it shows:");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone returns before its children are visited, so its whole
        // subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so only labels with content are printed, each indented by two
        // spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
