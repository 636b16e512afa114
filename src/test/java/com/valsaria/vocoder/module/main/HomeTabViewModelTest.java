/*
 * Checks the home tab view model under Robolectric: a posted ChangeVoiceFinishedEvent reaches the
 * tab-select listener while the model lives and stops reaching it once its store is cleared. The
 * model is built through a ViewModelProvider over a private ViewModelStore, so clearing that store
 * runs the model's cleanup and detaches it from the default EventBus. A second test reads feature
 * switches straight from FeatureFlags, with an unknown name reading as off.
 */
package com.valsaria.vocoder.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import org.robolectric.RuntimeEnvironment;

import com.welsalia.common.util.FeatureFlags;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import event.ChangeVoiceFinishedEvent;

@RunWith(RobolectricTestRunner.class)
public class HomeTabViewModelTest {

    /** A saved work brings the works tab forward, for as long as the view model lives. */
    @Test
    public void aSavedWorkSelectsTheWorksTabWhileTheViewModelLives() {
        Application app = RuntimeEnvironment.getApplication();
        ViewModelStore store = new ViewModelStore();
        HomeTabViewModel model = new ViewModelProvider(store,
                new ViewModelProvider.AndroidViewModelFactory(app)).get(HomeTabViewModel.class);
        List<Integer> selected = new ArrayList<>();
        model.setTabSelectListener(selected::add);

        EventBus.getDefault().post(new ChangeVoiceFinishedEvent());
        // Exactly one entry, index 2, shows that the event reached the listener once and
        // synchronously, during post on the posting thread.
        assertEquals(List.of(2), selected);
        assertFalse(model.isLoggedIn().getValue());

        // Clearing the store clears the model, so the second post must leave the list at its
        // single entry; a model still subscribed would add a second value.
        store.clear();
        EventBus.getDefault().post(new ChangeVoiceFinishedEvent());
        assertEquals(1, selected.size());
    }

    /** The switches come from the settings file shipped with the app; free mode never opens. */
    @Test
    public void switchesComeFromTheShippedSettingsAndFreeModeStaysOff() {
        assertTrue(FeatureFlags.isEnabled("use_guide_page"));
        assertTrue(FeatureFlags.isEnabled("home_tab_mid_menu"));
        assertFalse(FeatureFlags.isEnabled("no_such_switch"));
        assertFalse(FeatureFlags.isFreeMode());
    }
}
