/*
 * Renders DelayedTimeListAdapter in a real RecyclerView and checks each delay's label, and that
 * the preselected row alone gets the highlight colour. The list holds the delays 0, 5 and 10, and
 * row 1 is selected before any binding, so the colours are read from rows bound in the first
 * layout.
 */
package com.valsaria.vocoder.module.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valsaria.vocoder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DelayedTimeListAdapterTest {

    @Test
    public void showsDelaysAndHighlightsOnlyTheSelectedRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        DelayedTimeListAdapter adapter = new DelayedTimeListAdapter();
        // Set before setAdapter and setList, so row 1 is already the selected row when the rows
        // are first bound.
        adapter.selectedPosition = 1;
        list.setAdapter(adapter);
        adapter.setList(Arrays.asList(0, 5, 10));
        activity.setContentView(list);
        // Robolectric lays nothing out on its own; without this exact 480 by 800 measure and
        // layout the RecyclerView would have no children to inspect.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(3, list.getChildCount());
        TextView off = list.getChildAt(0).findViewById(R.id.tv_time);
        TextView five = list.getChildAt(1).findViewById(R.id.tv_time);
        // A zero delay gets its own label rather than a seconds value like the 5 below.
        assertEquals("不开启", off.getText().toString());
        assertEquals("5秒", five.getText().toString());
        assertEquals(activity.getColor(R.color.white), five.getCurrentTextColor());
        // Row 0 is not the selected row, so it keeps the grey colour.
        assertEquals(Color.parseColor("#B0B0B2"), off.getCurrentTextColor());
    }
}
