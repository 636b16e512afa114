/*
 * Robolectric tests of SoundEffectPanelFragment's category tabs, run against MaterialsService,
 * whose online switch lets a test force a failed load. The panel is added to a plain
 * FragmentActivity, and the main looper is idled before its views are checked. Both tests expect
 * one tab and one page per sound-effect column, with the loading view gone.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.hms.audioeditor.sdk.materials.MaterialsService;
import com.valsaria.vocoder.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundEffectPanelFragmentTest {

    @After
    public void backOnline() {
        // The switch is static, so it is restored after each test, including one that failed while
        // offline.
        MaterialsService.setOnline(true);
    }

    private View openPanel() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SoundEffectPanelFragment panel = new SoundEffectPanelFragment();
        // commitNow attaches the fragment at once, and idling then runs the work it posted.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return panel.requireView();
    }

    private static int categories() throws Exception {
        // The expected count comes from the same service the panel loads from.
        return MaterialsService.getColumns(MaterialsService.SOUND_EFFECT).size();
    }

    private static void assertShowsCategories(View root) throws Exception {
        // The tabs are the children of the first child of tab_top_layout.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) root.findViewById(R.id.tab_top_layout)).getChildAt(0);
        ViewPager2 pages = root.findViewById(R.id.viewpager);
        assertEquals(categories(), tabs.getChildCount());
        assertEquals(categories(), pages.getAdapter().getItemCount());
        assertEquals(View.GONE, root.findViewById(R.id.loading_layout).getVisibility());
    }

    @Test
    public void showsOneTabAndOnePagePerCategory() throws Exception {
        View root = openPanel();

        assertShowsCategories(root);
        assertEquals("添加音效", ((TextView) root.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void retryAfterAnErrorShowsTheCategories() throws Exception {
        MaterialsService.setOnline(false);
        View root = openPanel();
        View error = root.findViewById(R.id.error_layout);
        assertEquals(View.VISIBLE, error.getVisibility());

        MaterialsService.setOnline(true);
        // Tapping the error view retries, now online.
        error.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, error.getVisibility());
        assertShowsCategories(root);
    }
}
