/*
 * Fragment that shows the sound-effect panel. On view creation it sizes itself, binds its views,
 * obtains two view models and asks the materials view model to load the "sound_effect" categories
 * while a loading indicator is shown. A non-empty category list fills matching tab and page lists,
 * builds the pager adapter and selects the first tab. An error message shows the error layout, and
 * tapping it repeats the load. Picking a material or tapping the confirm button navigates back to
 * the edit menu. The panel's visibility is pushed into the materials view model.
 */
package com.huawei.hms.audioeditor.ui.editor.panel.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.welsalia.base.arch.list.DispatchObserver;
import com.welsalia.base.arch.list.EventObserver;
import com.huawei.hms.audioeditor.sdk.materials.bean.MaterialsCutContent;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;
import com.huawei.hms.audioeditor.ui.R;
import com.huawei.hms.audioeditor.ui.common.BaseFragment;
import com.huawei.hms.audioeditor.ui.common.listener.OnClickRepeatedListener;
import com.huawei.hms.audioeditor.ui.common.widget.dialog.LoadingIndicatorView;
import com.huawei.hms.audioeditor.ui.common.widget.tab.TabTopLayout;

import tasks.RunnableTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Panel that lists sound-effect categories as tabs above a ViewPager2 with one page per category.
 * The lists tabs and categories are filled in the same order, so index i in one matches
 * index i in the other.
 */
public class SoundEffectPanelFragment extends BaseFragment {
    /**
     * Activity-scoped model whose only use here is addAudio in addToTimeline.
     */
    private com.huawei.hms.audioeditor.ui.p.TimelineViewModel timelineViewModel;

    private TextView titleView;

    private TabTopLayout tabLayout;

    /**
     * Starts at 0, which matches the first tab selected in showCategories. In this class it is
     * written only through setSelectedIndex and read only through getSelectedIndex.
     */
    private int selectedIndex = 0;

    /**
     * Cleared and refilled on each non-empty result. A null or empty result leaves the previous
     * contents in place.
     */
    private List<MaterialsCutContent> categories;

    /**
     * Holds one TabInfo per category, built in the same loop that fills categories.
     */
    private List<com.huawei.hms.audioeditor.ui.common.widget.tab.TabInfo<?>> tabs;

    private ViewPager2 viewPager;

    private RelativeLayout errorLayout;

    private RelativeLayout loadingLayout;

    private TextView errorText;

    private com.huawei.hms.audioeditor.ui.p.MaterialsViewModel materialsViewModel;

    /**
     * Its click leads to close, which navigates to the edit menu.
     */
    private ImageView certainButton;

    private LoadingIndicatorView loadingIndicator;

    /**
     * These static entry points let the package's dispatcher classes, such as MaterialTabSelectedListener, reach the
     * private handlers below.
     */
    public static void showError(SoundEffectPanelFragment fragment, String message) {
        fragment.showError(message);
    }

    public static int getSelectedIndex(SoundEffectPanelFragment fragment) {
        return fragment.selectedIndex;
    }

    /**
     * Returns the live field under a raw type, so callers see every later clear and refill done by
     * showCategories.
     */
    public static List getTabs(SoundEffectPanelFragment fragment) {
        return fragment.tabs;
    }

    public static TabTopLayout getTabLayout(SoundEffectPanelFragment fragment) {
        return fragment.tabLayout;
    }

    /**
     * Delegates to retry, which ignores the view argument.
     */
    public static void h(SoundEffectPanelFragment fragment, View view) {
        fragment.retry(view);
    }

    public static void onMaterialPicked(SoundEffectPanelFragment fragment, MaterialsCutContent content) {
        fragment.onMaterialPicked(content);
    }

    public static void j(SoundEffectPanelFragment fragment, View view) {
        fragment.close(view);
    }

    public static void onTabSelected(SoundEffectPanelFragment fragment, int pos, com.huawei.hms.audioeditor.ui.common.widget.tab.TabInfo to, com.huawei.hms.audioeditor.ui.common.widget.tab.TabInfo from) {
        fragment.onTabSelected(pos, to, from);
    }

    public static void addToTimeline(SoundEffectPanelFragment fragment, MaterialsCutContent materialsCutContent) {
        fragment.addToTimeline(materialsCutContent);
    }

    @Override
    public void initEvent() {
        errorLayout.setOnClickListener(new OnClickRepeatedListener((v) -> retry(v)));
        certainButton.setOnClickListener(new OnClickRepeatedListener(v -> close(v)));
        // The tab listener and page callback both receive this fragment, so tab and page changes
        // can be routed back into it.
        tabLayout.addOnTabSelectedListener(new MaterialTabSelectedListener(this, 1));
        viewPager.registerOnPageChangeCallback(new SoundEffectPageChangeCallback(this));
        // Both observers use the view lifecycle owner, so they stop receiving once the view is
        // destroyed and are registered again on each onCreateView.
        materialsViewModel.getErrorMessage().observe(getViewLifecycleOwner(), new DispatchObserver(this, 4));
        materialsViewModel.getPickedMaterial().observe(getViewLifecycleOwner(), new EventObserver(this, 4));
    }

    @Override
    public void initViewModels() {
        // timelineViewModel is scoped to the activity and shared beyond this panel, while materialsViewModel is scoped to this
        // fragment.
        timelineViewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(com.huawei.hms.audioeditor.ui.p.TimelineViewModel.class);
        materialsViewModel = new ViewModelProvider(this, viewModelFactory).get(com.huawei.hms.audioeditor.ui.p.MaterialsViewModel.class);
        // Must run before initData, which calls loadCategories on this model.
        materialsViewModel.init(requireActivity());
        // Fresh lists are made on every onCreateView, so a recreated view starts with empty
        // categories and tabs.
        categories = new ArrayList<>();
        tabs = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(getContentViewId(), container, false);
        // The panel height is 42.5% of the screen height, truncated to an int. For example, a value of 2000
        // gives a height of 850.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (com.huawei.hms.audioeditor.ui.common.utils.ScreenUtil.getScreenHeight(activity) * 0.425F));
        // The params replace whatever layout params the inflated root had, so the height always
        // comes from the screen height.
        view.setLayoutParams(params);
        // The order matters. initView binds the views, initViewModels creates materialsViewModel,
        // initData uses both, and initEvent attaches listeners that need views and materialsViewModel.
        initView(view);
        initViewModels();
        initData();
        initEvent();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Relies on materialsViewModel having been set in onCreateView. postValue delivers
        // asynchronously on the main thread, so observers see the new state later rather than
        // during this call.
        if (hidden) {
            materialsViewModel.getPanelShown().postValue(false);
        } else {
            materialsViewModel.getPanelShown().postValue(true);
        }
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static int setSelectedIndex(SoundEffectPanelFragment fragment, int selectedIndex) {
        fragment.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    @Override
    public int getContentViewId() {
        return R.layout.audio_fragment_add_sound_effect;
    }

    @Override
    public void initData() {
        titleView.setText(R.string.add_sound_effects);
        titleView.setTextSize(16);
        // These two colors become the unselected and selected text colors of every tab, and the 8
        // dp padding, converted to pixels, is used for both padding values of each tab.
        final int normalColor = ContextCompat.getColor(requireActivity(), R.color.color_fff_86);
        final int selectColor = ContextCompat.getColor(requireContext(), R.color.text_color_main);
        final int padding = com.huawei.hms.audioeditor.ui.common.utils.ScreenUtil.dpToPx(requireActivity(), 8.0F);
        loadingLayout.setVisibility(View.VISIBLE);
        loadingIndicator.show();
        // Starts the load. The list arrives through the getCategories() observer registered below, which
        // hides the loading layout.
        materialsViewModel.loadCategories("sound_effect");
        // The observer is registered after the request starts. If the LiveData already holds a
        // list, that list is delivered on registration as well.
        materialsViewModel.getCategories().observe(getViewLifecycleOwner(), (list)->{
            showCategories(normalColor, selectColor, padding, list);
        });
    }

    /**
     * Retry from the error layout. It hides the error, shows loading again and repeats the same
     * request made in initData.
     */
    private void retry(View v) {
        // Retry follows the same order as initData, showing loading before the request, so
        // showCategories or showError later hides it.
        errorLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        loadingIndicator.show();
        materialsViewModel.loadCategories("sound_effect");
    }

    @Override
    public void initView(View rootView) {
        certainButton = rootView.findViewById(R.id.iv_certain);
        tabLayout = rootView.findViewById(R.id.tab_top_layout);
        // A scaleX of -1 mirrors the tab strip horizontally when the layout is right to left. Otherwise the
        // scale is set explicitly to normal.
        if (com.huawei.hms.audioeditor.ui.common.utils.RtlUtil.isRtl()) {
            tabLayout.setScaleX(-1);
        } else {
            tabLayout.setScaleX(1);
        }
        viewPager = rootView.findViewById(R.id.viewpager);
        titleView = rootView.findViewById(R.id.tv_title);
        errorLayout = rootView.findViewById(R.id.error_layout);
        errorText = rootView.findViewById(R.id.error_text);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        loadingIndicator = rootView.findViewById(R.id.indicator);
    }

    private void addToTimeline(MaterialsCutContent material) {
        // The material's content name and local path are handed on as they are.
        timelineViewModel.addAudio(material.getContentName(), material.getLocalPath(), false);
    }

    private void showCategories(int normalColor, int selectColor, int padding, List<MaterialsCutContent> materials) {
        // Loading is hidden whatever the result. A null or empty list leaves the old tabs and
        // pages and shows no error, so the panel can look empty.
        loadingLayout.setVisibility(View.GONE);
        loadingIndicator.hide();
        if (materials!= null && materials.size() > 0) {
            categories.clear();
            tabs.clear();
            categories.addAll(materials);
            for (MaterialsCutContent material : materials) {
                SmartLog.i("SoundEffectFragment", material.toString());
                tabs.add(new com.huawei.hms.audioeditor.ui.common.widget.tab.TabInfo<>(material.getContentName(), false, normalColor, selectColor, 14, 14, padding, padding));
            }
            // The adapter gets the same list that filled tabs, so page i always belongs to tab i.
            SoundEffectPagerAdapter adapter = new SoundEffectPagerAdapter(SoundEffectPanelFragment.this, getChildFragmentManager(),
                    getLifecycle(), materials);
            viewPager.setAdapter(adapter);
            tabLayout.setTabs(tabs);
            // tabs.get(0) cannot fail here because materials.size() > 0 was checked above.
            tabLayout.select(tabs.get(0));
        }
    }

    /**
     * This is the same destination that onMaterialPicked navigates to.
     */
    private void close(View v) {
        navigator.navigate(R.id.audioEditMenuFragment);
    }

    private void onTabSelected(int position, com.huawei.hms.audioeditor.ui.common.widget.tab.TabInfo t1, com.huawei.hms.audioeditor.ui.common.widget.tab.TabInfo t2) {
        // Jumps without smooth scrolling. Nothing is set when the pager already shows that
        // position, so selecting the current page's tab again causes no page change.
        int current = viewPager.getCurrentItem();
        if (current != position) {
            viewPager.setCurrentItem(position, false);
        }
    }

    private void onMaterialPicked(MaterialsCutContent content) {
        // Navigation happens first. The posted task runs on the main looper 100 ms later and keeps
        // references to this fragment and the content until it runs.
        navigator.navigate(R.id.audioEditMenuFragment);
        new Handler(Looper.getMainLooper()).postDelayed(new RunnableTask(2, this, content), 100L);
    }

    private void showError(String message) {
        // Loading is hidden here as well, so the error and loading layouts are never both left
        // visible by this path.
        errorLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        loadingIndicator.hide();
        errorText.setText(message);
    }
}
