/*
 * Shows SetDelayedDialog in a bare FragmentActivity and checks that its close button takes it out
 * of the fragment manager. Each step idles the main looper because showing and dismissing a dialog
 * fragment go through transactions posted there.
 */
package com.valsaria.vocoder.module.dialog;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.valsaria.vocoder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetDelayedDialogTest {

    @Test
    public void closeButtonDismissesTheDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SetDelayedDialog dialog = new SetDelayedDialog();
        dialog.show(activity.getSupportFragmentManager(), "delay");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.requireDialog().isShowing());

        dialog.requireView().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Looking the dialog up by its show tag proves the fragment was removed, not just hidden.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("delay"));
    }
}
