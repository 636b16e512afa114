/*
 * Drives SplashActivity under Robolectric with the agreement already accepted and the guide marked
 * seen, so launch takes the ad path. The before-hook writes both flags, and shows walks a window's
 * view tree for a given text. One test lets the ad run for ATSplashAd.SHOW_MILLIS of looper time
 * and expects HomeTabActivity next. The other only creates and starts the splash without resuming
 * it, and expects no ad but still a start of home.
 */
package com.valsaria.vocoder.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.splashad.api.ATSplashAd;
import com.valsaria.vocoder.module.main.HomeTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import prefs.SharedPrefsHelper;

/** The splash ad: shown over the splash once the agreement is accepted, then home opens. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @Before
    public void agreedAndGuideSeen() {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so nothing is pending when the activity is built in the
        // tests.
        SharedPrefsHelper.getPrefs(app).edit().putBoolean("sp_is_agreement", true).commit();
        // The guide flag goes into the preferences file named after the package, opened directly
        // rather than through SharedPrefsHelper.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putBoolean("sp_guide_page", false).commit();
    }

    /**
     * Depth-first search: true when this view or any descendant is a TextView whose text equals
     * the given text. contentEquals compares characters, so a styled CharSequence still matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void theAdRunsToItsEndThenHomeOpens() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the work the splash posted, so the ad is attached before the check.
        ShadowLooper.idleMainLooper();

        assertTrue(shows(splash.getWindow().getDecorView(), "AD"));
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());

        // Advancing the main looper clock by exactly SHOW_MILLIS is what ends the ad. At that
        // point the ad view is gone, home is started and the splash finishes.
        ShadowLooper.idleMainLooper(ATSplashAd.SHOW_MILLIS, TimeUnit.MILLISECONDS);

        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeTabActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(!shows(splash.getWindow().getDecorView(), "AD") && splash.isFinishing());
    }

    @Test
    public void aSplashNoLongerInFrontShowsNoAdAndGoesOn() {
        // create and start without resume leave the splash out of front; the test expects no ad
        // then, yet home is still started.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create().start();
        ShadowLooper.idleMainLooper();

        SplashActivity splash = controller.get();
        assertTrue(!shows(splash.getWindow().getDecorView(), "AD"));
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeTabActivity.class.getName(), next.getComponent().getClassName());
    }
}
