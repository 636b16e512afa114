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
 * The tab list n and the material list m are filled in the same order, so index i in one matches
 * index i in the other.
 */
public class SoundEffectPanelFragment extends BaseFragment {
    private com.huawei.hms.audioeditor.ui.p.t_2 q;

    private TextView r;

    private TabTopLayout j;

    private int p = 0;

    private List<MaterialsCutContent> m;

    private List<com.huawei.hms.audioeditor.ui.common.widget.tab.c_2<?>> n;

    private ViewPager2 k;

    private RelativeLayout t;

    private RelativeLayout u;

    private TextView s;

    private com.huawei.hms.audioeditor.ui.p.r_2 o;

    private ImageView i;

    private LoadingIndicatorView l;

    /**
     * These static entry points let the package's dispatcher classes, such as MaterialTabSelectedListener, reach the
     * private handlers below.
     */
    public static void D(SoundEffectPanelFragment fragment, String message) {
        fragment.a(message);
    }

    public static int a(SoundEffectPanelFragment fragment) {
        return fragment.p;
    }

    public static List b(SoundEffectPanelFragment fragment) {
        return fragment.n;
    }

    public static TabTopLayout c(SoundEffectPanelFragment fragment) {
        return fragment.j;
    }

    public static void h(SoundEffectPanelFragment fragment, View view) {
        fragment.b(view);
    }

    public static void i(SoundEffectPanelFragment fragment, MaterialsCutContent content) {
        fragment.a(content);
    }

    public static void j(SoundEffectPanelFragment fragment, View view) {
        fragment.c(view);
    }

    public static void k(SoundEffectPanelFragment fragment, int pos, com.huawei.hms.audioeditor.ui.common.widget.tab.c_2 to, com.huawei.hms.audioeditor.ui.common.widget.tab.c_2 from) {
        fragment.a(pos, to, from);
    }

    public static void o(SoundEffectPanelFragment fragment, MaterialsCutContent materialsCutContent) {
        fragment.b(materialsCutContent);
    }

    @Override
    public void d() {
        t.setOnClickListener(new OnClickRepeatedListener((v) -> b(v)));
        i.setOnClickListener(new OnClickRepeatedListener(v -> c(v)));
        j.a(new MaterialTabSelectedListener(this, 1));
        k.registerOnPageChangeCallback(new I(this));
        // Both observers use the view lifecycle, so they stop receiving updates once the view is
        // destroyed.
        o.d().observe(getViewLifecycleOwner(), new DispatchObserver(this, 4));
        o.b().observe(getViewLifecycleOwner(), new EventObserver(this, 4));
    }

    @Override
    public void e() {
        // q is scoped to the activity and shared beyond this panel, while o is scoped to this
        // fragment.
        q = new ViewModelProvider(requireActivity(), c).get(com.huawei.hms.audioeditor.ui.p.t_2.class);
        o = new ViewModelProvider(this, c).get(com.huawei.hms.audioeditor.ui.p.r_2.class);
        o.a(requireActivity());
        m = new ArrayList<>();
        n = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(b(), container, false);
        // The panel height is 42.5% of g_2.a(a), truncated to an int. For example, a value of 2000
        // gives a height of 850.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (com.huawei.hms.audioeditor.ui.common.utils.g_2.a(a) * 0.425F));
        view.setLayoutParams(params);
        // The order matters. a binds the views, e creates o, c uses both, and d attaches listeners
        // that need views and o.
        a(view);
        e();
        c();
        d();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // postValue delivers asynchronously. The value is true while the panel is shown and false
        // while it is hidden.
        if (hidden) {
            o.c().postValue(false);
        } else {
            o.c().postValue(true);
        }
    }

    /**
     * Stores the selected index and returns the same value.
     */
    public static int a(SoundEffectPanelFragment fragment, int selectedIndex) {
        fragment.p = selectedIndex;
        return selectedIndex;
    }

    @Override
    public int b() {
        return R.layout.audio_fragment_add_sound_effect;
    }

    @Override
    public void c() {
        r.setText(R.string.add_sound_effects);
        r.setTextSize(16);
        final int normalColor = ContextCompat.getColor(requireActivity(), R.color.color_fff_86);
        final int selectColor = ContextCompat.getColor(requireContext(), R.color.text_color_main);
        // This local p shadows the field p, which holds the selected index. Here it is only the
        // tab padding.
        final int p = com.huawei.hms.audioeditor.ui.common.utils.g_2.a(requireActivity(), 8.0F);
        u.setVisibility(View.VISIBLE);
        l.show();
        // Starts the load. The list arrives through the o.a() observer registered below, which
        // hides the loading layout.
        o.a("sound_effect");
        o.a().observe(getViewLifecycleOwner(), (list)->{
            a(normalColor, selectColor, p, list);
        });
    }

    /**
     * Retry from the error layout. It hides the error, shows loading again and repeats the same
     * request made in c.
     */
    private void b(View v) {
        t.setVisibility(View.GONE);
        u.setVisibility(View.VISIBLE);
        l.show();
        o.a("sound_effect");
    }

    @Override
    public void a(View rootView) {
        i = rootView.findViewById(R.id.iv_certain);
        j = rootView.findViewById(R.id.tab_top_layout);
        // A scaleX of -1 mirrors the tab strip horizontally when a_2.a() is true. Otherwise the
        // scale is set explicitly to normal.
        if (com.huawei.hms.audioeditor.ui.common.utils.a_2.a()) {
            j.setScaleX(-1);
        } else {
            j.setScaleX(1);
        }
        k = rootView.findViewById(R.id.viewpager);
        r = rootView.findViewById(R.id.tv_title);
        t = rootView.findViewById(R.id.error_layout);
        s = rootView.findViewById(R.id.error_text);
        u = rootView.findViewById(R.id.loading_layout);
        l = rootView.findViewById(R.id.indicator);
    }

    private void b(MaterialsCutContent material) {
        q.a(material.getContentName(), material.getLocalPath(), false);
    }

    /**
     * On a null or empty list, only the loading state is cleared. The existing tabs, materials and
     * adapter are kept as they were.
     */
    private void a(int normalColor, int selectColor, int p, List<MaterialsCutContent> materials) {
        u.setVisibility(View.GONE);
        l.hide();
        if (materials!= null && materials.size() > 0) {
            // Both lists are cleared before refilling so a repeated delivery does not duplicate
            // tabs or shift indices.
            m.clear();
            n.clear();
            m.addAll(materials);
            for (MaterialsCutContent material : materials) {
                SmartLog.i("SoundEffectFragment", material.toString());
                com.huawei.hms.audioeditor.ui.common.widget.tab.c_2<String> tabItem =
                        new com.huawei.hms.audioeditor.ui.common.widget.tab.c_2<>(material.getContentName(), false, normalColor, selectColor, 14, 14, p, p);
                n.add(tabItem);
            }
            H adapter = new H(SoundEffectPanelFragment.this, getChildFragmentManager(),
                    getLifecycle(), materials);
            k.setAdapter(adapter);
            j.a(n);
            // n.get(0) cannot fail here because materials.size() > 0 was checked above.
            j.a(n.get(0));
        }
    }

    private void c(View v) {
        d.navigate(R.id.audioEditMenuFragment);
    }

    private void a(int position, com.huawei.hms.audioeditor.ui.common.widget.tab.c_2 t1, com.huawei.hms.audioeditor.ui.common.widget.tab.c_2 t2) {
        int current = k.getCurrentItem();
        // Moves the pager only when the tab and the page disagree. A false second argument jumps
        // there without animation.
        if (current != position) {
            k.setCurrentItem(position, false);
        }
    }

    private void a(MaterialsCutContent content) {
        d.navigate(R.id.audioEditMenuFragment);
        // Navigates first, then runs the task on the main thread 100 ms later, after navigate has
        // returned.
        new Handler(Looper.getMainLooper()).postDelayed(new RunnableTask(2, this, content), 100L);
    }

    /**
     * Error state. It hides the loading layout and shows the error layout with the given message.
     */
    private void a(String message) {
        t.setVisibility(View.VISIBLE);
        u.setVisibility(View.GONE);
        l.hide();
        s.setText(message);
    }
}
