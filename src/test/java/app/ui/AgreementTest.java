/*
 * Robolectric tests of the first-launch agreement dialog shown by AhzySplashActivity, using a
 * minimal Splash subclass that only records that it moved on. dialogOf idles the main looper and
 * looks the dialog up by its class-name tag, returning null once it is gone or when it never
 * showed. Preferences written in one test carry over to a later activity in the same test, which
 * is how the second launch is checked.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.widget.TextView;

import com.anythink.splashad.api.ATSplashAd;
import com.valsaria.vocoder.R;
import com.welsalia.common.module.AhzySplashActivity;
import com.welsalia.common.module.web.WebPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import navigation.FragmentHostActivity;
import prefs.SharedPrefsHelper;

/** The first launch's agreement: the dialog, its links, accepting and declining. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    /** A splash like the app's: it only records that it went on. */
    public static class Splash extends AhzySplashActivity {
        /**
         * Set only by navigateNext, and read after the looper runs on the same main thread.
         */
        boolean wentOn;

        @Override
        public int getLayoutId() {
            return R.layout.activity_splash;
        }

        @Override
        public void prepareSplash() {
        }

        @Override
        public List<AdConfig> getAdConfigs() {
            // An empty list gives the splash no ad configurations.
            return Collections.emptyList();
        }

        @Override
        public void navigateNext() {
            wentOn = true;
        }
    }

    private static AgreementDialog dialogOf(Splash splash) {
        // Idling first lets any pending fragment transaction finish before the lookup.
        ShadowLooper.idleMainLooper();
        return (AgreementDialog) splash.getSupportFragmentManager().findFragmentByTag(AgreementDialog.class.getName());
    }

    @Test
    public void acceptingStoresTheAgreementAndGoesOnWhileALaterLaunchAsksNoMore() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        AgreementDialog dialog = dialogOf(splash);
        assertNotNull(dialog);
        assertFalse(splash.wentOn);

        dialog.requireView().findViewById(R.id.tv_agree).performClick();
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(ATSplashAd.SHOW_MILLIS, TimeUnit.MILLISECONDS); // the splash ad's end

        assertTrue(splash.wentOn);
        assertTrue(SharedPrefsHelper.getPrefs(splash).getBoolean("sp_is_agreement", false));
        assertNull(dialogOf(splash));

        Splash next = Robolectric.buildActivity(Splash.class).setup().get();
        // The stored answer means a second launch shows no dialog, but it still waits out the ad
        // time before going on.
        assertNull(dialogOf(next));
        ShadowLooper.idleMainLooper(ATSplashAd.SHOW_MILLIS, TimeUnit.MILLISECONDS);
        assertTrue(next.wentOn);
    }

    @Test
    public void decliningClosesTheAppWithoutStoringAnything() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        dialogOf(splash).requireView().findViewById(R.id.tv_disagree).performClick();

        assertTrue(splash.isFinishing());
        assertFalse(splash.wentOn);
        // The check uses contains rather than getBoolean, because declining must leave the key
        // absent, not false.
        assertFalse(SharedPrefsHelper.getPrefs(splash).contains("sp_is_agreement"));
    }

    @Test
    public void theAgreementLinkOpensItsPage() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        TextView content = dialogOf(splash).requireView().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        AgreementSpan[] links = text.getSpans(0, text.length(), AgreementSpan.class);
        // The content carries two AgreementSpan links, and the first one is the user agreement.
        assertEquals(2, links.length);

        links[0].onClick(content);

        // The page opens through FragmentHostActivity with the fragment's class name in
        // EXTRA_FRAGMENT, the same route IntentBuilder takes for a Fragment target.
        Intent page = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(FragmentHostActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(WebPageFragment.class.getName(), page.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT));
        assertEquals("《用户协议》", page.getStringExtra("title"));
        assertEquals(splash.getString(R.string.user_agreement_html), page.getStringExtra("url"));

        // Building the host from that intent shows the extras arriving as the fragment's
        // arguments.
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, page).setup().get();
        assertTrue(host.getFragment() instanceof WebPageFragment);
        assertEquals("《用户协议》", host.getFragment().requireArguments().getString("title"));
    }
}
