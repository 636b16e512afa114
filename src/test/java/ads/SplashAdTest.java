package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.splashad.api.ATSplashAd;
import com.valsaria.vocoder.R;
import com.welsalia.common.module.AhzySplashActivity;
import com.welsalia.topon.TopOnGlobalCallBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import prefs.SharedPrefsHelper;

/** The splash ad: shown over the maker's splash once the agreement is accepted; the next screen follows its end. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    /** A splash with the app's interstitial placement that records that it went on. */
    public static class Splash extends AhzySplashActivity {
        int wentOn;

        @Override
        public int getLayoutId() {
            return R.layout.activity_splash;
        }

        @Override
        public void prepareSplash() {
        }

        @Override
        public List<AdConfig> getAdConfigs() {
            return Collections.singletonList(new AdConfig("YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID",
                    TopOnGlobalCallBack.AdType.INTERSTITIAL));
        }

        @Override
        public void navigateNext() {
            wentOn++;
        }
    }

    @Before
    public void agreed() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPrefsHelper.getPrefs(app).edit().putBoolean("sp_is_agreement", true).commit();
    }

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
    public void theAdRunsToItsEndThenTheSplashGoesOn() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(shows(splash.getWindow().getDecorView(), "AD"));
        assertEquals(0, splash.wentOn);
        assertEquals(Collections.singletonList("YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID"),
                TopOnHolder.placementIds(TopOnGlobalCallBack.AdType.INTERSTITIAL));

        ShadowLooper.idleMainLooper(ATSplashAd.SHOW_MILLIS, TimeUnit.MILLISECONDS);

        assertEquals(1, splash.wentOn);
        assertFalse(shows(splash.getWindow().getDecorView(), "AD"));
    }

    @Test
    public void aSplashNoLongerInFrontShowsNoAdAndGoesOnAtOnce() {
        Splash splash = Robolectric.buildActivity(Splash.class).create().start().get();
        ShadowLooper.idleMainLooper();

        assertFalse(shows(splash.getWindow().getDecorView(), "AD"));
        assertEquals(1, splash.wentOn);
    }
}
