/*
 * Walks the start flow under Robolectric. On a first launch AgreementDialog appears, agreeing
 * starts FragmentHostActivity with GuideFragment, and the guide's last page opens HomeTabActivity
 * and clears the guide flag. A launch with both flags set goes straight home with clear-top and
 * single-top. The home test covers tab switching by fragment tag, the publish dialog, the mine and
 * member pages, audio focus and the double-back exit. next advances the clock past any splash ad
 * before reading the started activity, and the after-hook stops Koin so each test's application
 * can start it anew.
 */
package com.valsaria.vocoder.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valsaria.vocoder.R;
import com.valsaria.vocoder.module.dialog.PublishDialog;
import com.valsaria.vocoder.module.guide.GuideFragment;
import com.valsaria.vocoder.module.main.HomeTabActivity;
import com.valsaria.vocoder.module.member.MemberFragment;
import com.valsaria.vocoder.module.mine.MineFragment;
import com.valsaria.vocoder.utils.AudioFocusHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ui.AgreementDialog;
import navigation.FragmentHostActivity;
import prefs.SharedPrefsHelper;

/** The start: splash, agreement, guide and the home tab host. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void stopKoin() {
        // Koin refuses to start while a global context is already running, so each test leaves it
        // stopped.
        GlobalContext.INSTANCE.stop();
    }

    /** The screen the activity went on to, once its splash ad (if any) has run its course. */
    private static Intent next(android.app.Activity activity) {
        // Five seconds of looper time covers delayed starts such as the splash ad.
        // getNextStartedActivity removes the intent it returns, so each call sees only what
        // started since the last one.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstLaunchAsksAgreementThenShowsTheGuideWhoseLastPageGoesHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        AgreementDialog agreement = (AgreementDialog) splash.getSupportFragmentManager()
                .findFragmentByTag(AgreementDialog.class.getName());
        // Nothing has started yet: the splash waits on the agreement.
        assertNull(next(splash));
        agreement.requireView().findViewById(R.id.tv_agree).performClick();

        Intent guide = next(splash);
        assertEquals(GuideFragment.class.getName(), guide.getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT));
        assertTrue(splash.isFinishing());

        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, guide).setup().get();
        ViewPager pages = host.findViewById(R.id.viewPager);
        // Three guide pages, so index 2 is the last.
        assertEquals(3, pages.getAdapter().getCount());
        pages.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        // ViewPager keeps neighbouring pages attached, so several children carry btnNext. Exactly
        // one is expected visible, the last page's; a second visible button fails the assertNull.
        View button = null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            View candidate = pages.getChildAt(i).findViewById(R.id.btnNext);
            if (candidate.getVisibility() == View.VISIBLE) {
                assertNull(button);
                button = candidate;
            }
        }
        button.performClick();

        Intent home = next(host);
        assertEquals(HomeTabActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(host.isFinishing());
        // Reading with a default of true means that a missing key fails the assertion too, so the
        // guide must have written false.
        assertFalse(SharedPrefsHelper.getPrefs(host).getBoolean("sp_guide_page", true));
    }

    @Test
    public void aLaterLaunchGoesStraightHome() {
        // apply updates the in-memory preferences at once, so the splash built next already sees
        // both flags.
        SharedPrefsHelper.getPrefs(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("sp_is_agreement", true).putBoolean("sp_guide_page", false).apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent home = next(splash);
        assertEquals(HomeTabActivity.class.getName(), home.getComponent().getClassName());
        // Masking with the two flags checks that both are set, whatever other flags the intent
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
                home.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theHomeHostSwitchesTabsOpensPublishMineAndMemberTakesFocusAndLeavesOnADoubleBack() {
        ActivityController<HomeTabActivity> controller = Robolectric.buildActivity(HomeTabActivity.class).setup();
        HomeTabActivity home = controller.get();
        ShadowLooper.idleMainLooper();
        // Tabs are found by tag. Switching hides the earlier fragment rather than removing it, so
        // first is still there but not visible.
        Fragment first = home.getSupportFragmentManager().findFragmentByTag("homeFragment");
        assertTrue(first.isVisible());

        home.findViewById(R.id.tab_works).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("worksFragment").isVisible());
        assertFalse(first.isVisible());
        assertTrue(home.findViewById(R.id.tab_works).isSelected());

        // The publish tab opens a dialog without changing the selected tab, so the works fragment
        // stays visible behind it.
        home.findViewById(R.id.tab_publish).performClick();
        ShadowLooper.idleMainLooper();
        PublishDialog publish = (PublishDialog) home.getSupportFragmentManager()
                .findFragmentByTag(PublishDialog.class.getName());
        assertNotNull(publish.requireView().findViewById(R.id.layout_bfb));
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("worksFragment").isVisible());

        // Each of these controls starts FragmentHostActivity and names the page's fragment class
        // in EXTRA_FRAGMENT.
        home.findViewById(R.id.tv_mine).performClick();
        assertEquals(MineFragment.class.getName(), next(home).getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT));
        home.findViewById(R.id.tv_member).performClick();
        assertEquals(MemberFragment.class.getName(), next(home).getStringExtra(FragmentHostActivity.EXTRA_FRAGMENT));

        // The listener on the last focus request shows that the home host asked for audio focus
        // through an AudioFocusHandler.
        ShadowAudioManager audio = Shadows.shadowOf((AudioManager) home.getSystemService(AudioManager.class));
        assertTrue(audio.getLastAudioFocusRequest().listener instanceof AudioFocusHandler);

        // The first back press only shows the toast and keeps the activity. A second press right
        // after finishes it.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals("再点击一次返回桌面", ShadowToast.getTextOfLatestToast());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
