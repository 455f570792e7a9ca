/*
 * Rebuilds the drawing screen's tools from its layout around a HisWallFragment that is never
 * attached to an activity, only given the views it needs. The constructor inflates the layout and
 * puts its drawing view and two pickers into the fragment's fields. It also hooks a
 * ToolsBarAdapter to the tools bar through a ViewToggleListener. colors adds a ColorPickerAdapter
 * whose ItemSelectListener links the colour list to that same tools adapter. Tests click the
 * inflated children, then read the pickers' visibility, the tool icons' text colour and
 * background, and the drawing view's pixels.
 */
package com.cytenex.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.cytenex.R;
import com.cytenex.ui.adapter.ColorPickerAdapter;
import com.cytenex.ui.adapter.ToolsBarAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The drawing screen's tools, wired on its layout as HisWallFragment wires them: the colour
 * picker's lists and selection, and the tools bar's toggling of the two pickers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HisWallToolsTest {

    /**
     * The activity is taken through setup, and its context serves the inflation and both adapters.
     */
    final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    final HisWallFragment fragment = new HisWallFragment();
    final RecyclerView toolsBar;
    final ToolsBarAdapter tools = new ToolsBarAdapter(activity);

    public HisWallToolsTest() {
        View root = LayoutInflater.from(activity).inflate(R.layout.fragment_user_profile_his_wall, null);
        // Fills the fragment's view fields directly, so the listeners work on this layout's views.
        fragment.drawingView = root.findViewById(R.id.drawing_view);
        fragment.colorPicker = root.findViewById(R.id.color_picker);
        fragment.toolSizePicker = root.findViewById(R.id.tool_size_picker);
        toolsBar = root.findViewById(R.id.tools_bar);
        toolsBar.setAdapter(tools);
        // The toggle listener gets both the fragment whose pickers it switches and the adapter
        // whose tools it marks.
        tools.setListener(new ViewToggleListener(fragment, tools));
    }

    ColorPickerAdapter colors(boolean premium) {
        // Each call makes a new adapter and replaces the picker's adapter, so only the last one
        // made receives clicks.
        ColorPickerAdapter colors = new ColorPickerAdapter(activity, premium);
        fragment.colorPicker.setAdapter(colors);
        colors.setColorClickListener(new ItemSelectListener(fragment, colors, tools));
        return colors;
    }

    int toolBackground(int position) {
        // The icon background must be a ColorDrawable, or the cast throws.
        return ((ColorDrawable) toolsBar.getChildAt(position).findViewById(R.id.tool_icon).getBackground()).getColor();
    }

    @Test
    public void pickedColourGoesToTheFirstToolAndThePen() {
        // The premium list has 19 colours and the plain one 9; black starts selected.
        assertEquals(19, colors(true).getItemCount());
        ColorPickerAdapter colors = colors(false);
        assertEquals(9, colors.getItemCount());
        assertEquals(Color.BLACK, colors.getSelectedItem().getColor());

        // Index 3 of the plain list is red. Clicking it must select red, colour the first tool's
        // icon text and set the pen.
        fragment.colorPicker.getChildAt(3).performClick();
        assertEquals(Color.RED, colors.getSelectedItem().getColor());
        assertEquals(Color.RED, ((TextView) toolsBar.getChildAt(0).findViewById(R.id.tool_icon)).getCurrentTextColor());
        // A down and an up at the same point leave a dot, read back at (50, 50).
        fragment.drawingView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        fragment.drawingView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 50, 0));
        assertEquals(Color.RED, fragment.drawingView.getCurrentBitmap().getPixel(50, 50));
    }

    @Test
    public void toolsToggleOnePickerAtATime() {
        int selected = activity.getResources().getColor(R.color.colorPrimary);
        int unselected = activity.getResources().getColor(R.color.transparent10p);

        // Tool 0 shows the colour picker and is marked with colorPrimary. Tool 1 then swaps to the
        // size picker, unmarking tool 0, and a second click on tool 1 hides it again.
        toolsBar.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, fragment.colorPicker.getVisibility());
        assertEquals(selected, toolBackground(0));

        toolsBar.getChildAt(1).performClick();
        assertEquals(View.GONE, fragment.colorPicker.getVisibility());
        assertEquals(View.VISIBLE, fragment.toolSizePicker.getVisibility());
        assertEquals(unselected, toolBackground(0));
        assertEquals(selected, toolBackground(1));

        toolsBar.getChildAt(1).performClick();
        assertEquals(View.GONE, fragment.toolSizePicker.getVisibility());
        assertEquals(unselected, toolBackground(1));
    }
}
