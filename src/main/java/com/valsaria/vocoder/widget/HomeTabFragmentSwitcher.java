/*
 * Shows one fragment at a time in R.id.main_content and switches it when the tab group reports a
 * checked tab. The constructor adds the first fragment, checks the first tab and then registers
 * itself as the group's listener. selectTab maps the checked id to a child position and tells
 * tabListener. It then has switchFragment hide the current fragment and add or show the chosen one
 * in a single transaction. Fragments are hidden rather than replaced, so each stays added.
 * currentIndex is the only record of which one is showing.
 */
package com.valsaria.vocoder.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welsalia.common.util.FeatureFlags;
import com.valsaria.vocoder.R;

import java.util.ArrayList;
import java.util.List;

public final class HomeTabFragmentSwitcher implements HomeTabGroup.OnTabCheckChangedListener {
    public final List<Fragment> fragments;
    public final HomeTabGroup tabGroup;
    public final FragmentActivity activity;
    public int currentIndex;
    public TabSelectListener tabListener;
    /** The tag of each tab's fragment, the tags HomeTabActivity finds them by after a restart. */
    public static final String[] TAGS = {"homeFragment", "emoteFragment", "worksFragment"};

    public HomeTabFragmentSwitcher(FragmentActivity activity, ArrayList<Fragment> fragments, HomeTabGroup tabGroup) {
        this.fragments = fragments;
        this.tabGroup = tabGroup;
        this.activity = activity;
        currentIndex = 0;

        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        // 初始化首个 Tab 的 Fragment
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Skipped when the fragment is already added, so the first tab's fragment is never added
        // twice.
        if (!fragments.get(0).isAdded()) {
            transaction.add(R.id.main_content, fragments.get(0), TAGS[0]);
            transaction.commitAllowingStateLoss();
        }

        // 设置选中首个 Tab
        ViewGroup tabContainer = tabGroup.tabContainer;
        // Checks the first tab's id, or View.NO_ID when the container is missing or empty.
        tabGroup.check(tabContainer != null && tabContainer.getChildCount() > 0 ? tabGroup.tabContainer.getChildAt(0).getId() : View.NO_ID);
        // Registered only after the initial check, so that check is not routed to selectTab
        // through this object.
        tabGroup.setOnTabCheckChangedListener(this);
    }


    @Override
    public final void selectTab(int tabId, ViewGroup layout) {
        int childCount = layout.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = layout.getChildAt(index);
            // The tab's position among the container's children is the fragment index; a tabId
            // that matches no child changes nothing.
            if (child.getId() == tabId) {
                FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();

                if (tabListener != null) {
                    tabListener.onTabSelected(index);
                }
                // 开启中间菜单时，中间的 Tab 不切换 Fragment
                if (FeatureFlags.isEnabled("home_tab_mid_menu")) {
                    // With the flag on, index 1 only notifies tabListener. The new transaction is
                    // never committed and currentIndex stays on the previous tab.
                    if (index != 1) {
                        switchFragment(index, fragmentTransaction);
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                } else {
                    switchFragment(index, fragmentTransaction);
                    fragmentTransaction.commitAllowingStateLoss();

                }

                break;
            }
        }
    }

    /**
     * Works inside the caller's transaction, which the caller commits. The current fragment is
     * hidden before currentIndex moves, so the fragment shown before is the one hidden. A first
     * add needs index below TAGS.length, which is three.
     */
    public final void switchFragment(int index, FragmentTransaction fragmentTransaction) {
        Fragment fragment = this.fragments.get(this.currentIndex);
        if (fragment != null) {
            fragmentTransaction.hide(fragment);
        }

        this.currentIndex = index;
        Fragment switchedFragment = this.fragments.get(index);
        if (switchedFragment != null) {
            if (!switchedFragment.isAdded()) {
                fragmentTransaction.add(R.id.main_content, switchedFragment, TAGS[index]);
                if (switchedFragment.isDetached()) {
                    fragmentTransaction.attach(switchedFragment);
                }
            } else {
                fragmentTransaction.show(switchedFragment);
            }
        }
    }


    /**
     * The base onTabSelected throws NullPointerException, so a listener placed in tabListener has
     * to override it.
     */
    public static class TabSelectListener {
        public void onTabSelected(int index) {
            throw null;
        }
    }

}
