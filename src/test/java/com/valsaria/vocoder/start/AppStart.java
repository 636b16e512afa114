/*
 * Each pass of start builds one activity, waits with settle, prints it, then answers its dialogs
 * and turns its pages before asking which activity was started, so clicks from those two steps
 * pick the next screen. The helpers share no state: they read views and run Robolectric's paused
 * main looper after each click. The walk stops after five screens or when a screen starts nothing.
 */
package com.valsaria.vocoder.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.valsaria.vocoder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The README's start command: launches the launcher activity under Robolectric (the host), follows
 * the screens it starts as a first-time user would (accepting the agreement, paging through the
 * guide to its last button) and prints what each one shows. Run by `mvn test -Pstart`, not by the
 * tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        backend.StubBackend.start(); // the backend's stand-in on this machine; the setting points at it
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // With no launcher match the run prints a note and returns, so it still passes.
        if (found.isEmpty()) {
            System.out.println("[start] the manifest names no launcher activity yet");
            return;
        }
        // setClassName changes main itself. When several activities match, the first one listed is
        // launched.
        Intent next = main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        for (int screen = 0; next != null && screen < 5; screen++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, postCreate, resume and visible. Passing next hands the
            // screen the extras its starter put in the intent.
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            settle();
            System.out.println("[start] screen " + (screen + 1) + ": " + type.getSimpleName() + shownFragment(activity));
            print(activity.getWindow().getDecorView(), "  ");
            answerDialogs(activity);
            turnPages(activity);
            // getNextStartedActivity removes and returns the most recently started intent, or null
            // when none was started, which ends the loop.
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Lets the screen's timers run and its background loads (the stand-in server's answers) arrive. */
    private static void settle() throws InterruptedException {
        // Advances the looper clock 5 s so delayed posts fall due. Then twenty rounds of a real
        // 100 ms sleep and an idle, about 2 s in all, let background threads answer and run what
        // they post.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Names the first visible non-dialog fragment as a space and its class in brackets. A plain
     * Activity, or one with no visible fragment, adds nothing to the screen line.
     */
    private static String shownFragment(Activity activity) {
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (!(fragment instanceof DialogFragment) && fragment.isVisible()) {
                    return " (" + fragment.getClass().getSimpleName() + ")";
                }
            }
        }
        return "";
    }

    /** Prints each dialog the screen shows and accepts it, as a user starting the app would. */
    private static void answerDialogs(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // The dialog is null for fragments that are not DialogFragments and for a
            // DialogFragment not shown as a dialog, and those are skipped.
            Dialog dialog = fragment instanceof DialogFragment ? ((DialogFragment) fragment).getDialog() : null;
            if (dialog == null || !dialog.isShowing()) {
                continue;
            }
            System.out.println("[start]  dialog " + fragment.getClass().getSimpleName() + ":");
            print(dialog.getWindow().getDecorView(), "    ");
            // Only a dialog with a tv_agree view is accepted; other showing dialogs are printed
            // and left open. Idling 5 s after the click lets the dismissal and what it posts run.
            View agree = dialog.findViewById(R.id.tv_agree);
            if (agree != null) {
                System.out.println("[start]    -> " + ((TextView) agree).getText());
                agree.performClick();
                ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
            }
        }
    }

    /** Pages through a guide and taps the button its last page shows. */
    private static void turnPages(Activity activity) {
        View pagerView = activity.findViewById(R.id.viewPager);
        if (!(pagerView instanceof ViewPager) || ((ViewPager) pagerView).getAdapter() == null) {
            return;
        }
        ViewPager pager = (ViewPager) pagerView;
        for (int page = 0; page < pager.getAdapter().getCount(); page++) {
            // Jumping without smooth scroll leaves no animation to wait for. The count is re-read
            // on every pass, so an adapter that grows is followed to its end.
            pager.setCurrentItem(page, false);
            ShadowLooper.idleMainLooper();
            System.out.println("[start]  page " + (page + 1) + " of " + pager.getAdapter().getCount());
        }
        // The pager's children are now the last page and any pages kept beside it. The first one
        // with a visible btnNext is clicked, and the search stops there.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.btnNext);
            if (button != null && button.getVisibility() == View.VISIBLE) {
                System.out.println("[start]    -> " + ((TextView) button).getText());
                button.performClick();
                ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
                return;
            }
        }
    }

    static void print(View view, String indent) {
        // A hidden or gone view hides its whole subtree. Buttons and edit fields print too, since
        // they are TextViews. The indent stays the same at every depth.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[start]" + indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
