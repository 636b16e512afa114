/*
 * Lets the androidx data binding library turn an inflated view into the binding object for its
 * layout, and turn a tag string back into a layout id. getDataBinder looks the layout resource id
 * up in INTERNAL_LAYOUT_ID_LOOKUP to get a local index from 1 to 35. It then checks the root
 * view's tag against the expected "layout/<name>_0" string and constructs the matching binding
 * class. getLayoutId goes from tag string to resource id through InnerLayoutIdLookup, and
 * convertBrIdToString names binding variable ids through InnerBrLookup. All three tables are
 * static, filled once when their class initialises and only read afterwards.
 */
package com.valsaria.vocoder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsaria.vocoder.databinding.ActivityBaseListWithHeaderBindingImpl;
import com.valsaria.vocoder.databinding.ActivityUserLoginBindingImpl;
import com.valsaria.vocoder.databinding.DialogMyMemberCountdownBindingImpl;
import com.valsaria.vocoder.databinding.DialogWorksMoreBindingImpl;
import com.valsaria.vocoder.databinding.FragmentAccoutManageBindingImpl;
import com.valsaria.vocoder.databinding.FragmentAppTutorialBindingImpl;
import com.valsaria.vocoder.databinding.FragmentAudioChangeVoiceBindingImpl;
import com.valsaria.vocoder.databinding.FragmentGuideBindingImpl;
import com.valsaria.vocoder.databinding.FragmentHomeBindingImpl;
import com.valsaria.vocoder.databinding.FragmentHomePageTabBindingImpl;
import com.valsaria.vocoder.databinding.FragmentMainBindingImpl;
import com.valsaria.vocoder.databinding.FragmentMemberBindingImpl;
import com.valsaria.vocoder.databinding.FragmentMineBindingImpl;
import com.valsaria.vocoder.databinding.FragmentMyLoveAudioListviewBindingImpl;
import com.valsaria.vocoder.databinding.FragmentMyLoveLiseviewBindingImpl;
import com.valsaria.vocoder.databinding.FragmentMyWorksLiseviewBindingImpl;
import com.valsaria.vocoder.databinding.FragmentTabHomeBindingImpl;
import com.valsaria.vocoder.databinding.FragmentTextChangeVoiceBindingImpl;
import com.valsaria.vocoder.databinding.FragmentVioceChangeAllBindingImpl;
import com.valsaria.vocoder.databinding.FragmentVoiceListviewBindingImpl;
import com.valsaria.vocoder.databinding.FragmentVoicePackageBindingImpl;
import com.valsaria.vocoder.databinding.FragmentWorksBindingImpl;
import com.valsaria.vocoder.databinding.HomePageFragmentListBindingImpl;
import com.valsaria.vocoder.databinding.ItemHomePageBindingImpl;
import com.valsaria.vocoder.databinding.ItemInformantBindingImpl;
import com.valsaria.vocoder.databinding.ItemMemberQuanBindingImpl;
import com.valsaria.vocoder.databinding.ItemMyLoveBindingImpl;
import com.valsaria.vocoder.databinding.ItemMyWorksBindingImpl;
import com.valsaria.vocoder.databinding.ItemPriceBindingImpl;
import com.valsaria.vocoder.databinding.ItemSoundSpecialBindingImpl;
import com.valsaria.vocoder.databinding.ItemVoiceBindingImpl;
import com.valsaria.vocoder.databinding.ItemVoicePackageBindingImpl;
import com.valsaria.vocoder.databinding.ItemVoicePackageLayoutBindingImpl;
import com.valsaria.vocoder.databinding.LayoutItemGuideBindingImpl;
import com.valsaria.vocoder.databinding.LayoutNeedLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here needs three matching pieces kept in step: an index in
 * INTERNAL_LAYOUT_ID_LOOKUP, a tag entry in InnerLayoutIdLookup and a switch case in
 * getDataBinder. If any one is missing, the lookups for that layout come back empty (null or 0).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local index from 1 to 35, used by the switch in
     * getDataBinder. Indices start at 1 because SparseIntArray.get returns 0 for an absent key, so
     * 0 can only mean the id is not listed here. The initial capacity of 35 equals the number of
     * entries.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

    static {
        // Indices follow the alphabetical order of the layout names; the number itself only has to
        // agree with the case label in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_list_with_header, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_login, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_my_member_countdown, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_works_more, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accout_manage, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_tutorial, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_change_voice, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page_tab, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_love_audio_listview, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_love_liseview, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_works_liseview, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_home, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_change_voice, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vioce_change_all, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_listview, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_package, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_works, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_fragment_list, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_page, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_informant, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_quan, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_love, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_works, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sound_special, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_package, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice_package_layout, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_guide, 34);
        // A layout appended after this one would take index 36 and need a case 36 in
        // getDataBinder. Reusing an existing index would send the new layout to another layout's
        // tag check, where its tag cannot match, so it throws.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_need_login, 35);
    }

    /**
     * Names the binding variable ids used by this module's layouts; read only by
     * convertBrIdToString.
     */
    public static final class InnerBrLookup {
        /**
         * Keys are the dense ids 0 to 14, and the capacity of 15 matches them.
         */
        public static final SparseArray<String> sKeys = new SparseArray<>(15);

        static {
            // Id 0 is "_all", the data binding library's catch-all property id; ids 1 to 14 follow
            // in alphabetical order of the variable names.
            sKeys.put(0, "_all");
            sKeys.put(1, "countDown");
            sKeys.put(2, "loadMoreState");
            sKeys.put(3, "msg");
            sKeys.put(4, "onClickBack");
            sKeys.put(5, "onClickClose");
            sKeys.put(6, "onClickJump");
            sKeys.put(7, "onClickListener");
            sKeys.put(8, "onClickPay");
            sKeys.put(9, "onItemClickListener");
            sKeys.put(10, "onLoginClickListener");
            sKeys.put(11, "page");
            sKeys.put(12, "show");
            sKeys.put(13, "url");
            // 14 is the highest id, so convertBrIdToString gets null for 15 or any other unlisted
            // id.
            sKeys.put(14, "viewModel");
        }
    }

    /**
     * Reverse table from the view tag string to the layout resource id, used by getLayoutId.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * Keyed by the exact tag string, so a lookup must match case and include the "_0" suffix
         * to hit.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(35);

        static {
            // Each key is the same string that the matching case in getDataBinder compares the tag
            // against, so a tag accepted there also resolves here; for example,
            // "layout/fragment_home_0" resolves to R.layout.fragment_home.
            sKeys.put("layout/activity_base_list_with_header_0", R.layout.activity_base_list_with_header);
            sKeys.put("layout/activity_user_login_0", R.layout.activity_user_login);
            sKeys.put("layout/dialog_my_member_countdown_0", R.layout.dialog_my_member_countdown);
            sKeys.put("layout/dialog_works_more_0", R.layout.dialog_works_more);
            sKeys.put("layout/fragment_accout_manage_0", R.layout.fragment_accout_manage);
            sKeys.put("layout/fragment_app_tutorial_0", R.layout.fragment_app_tutorial);
            sKeys.put("layout/fragment_audio_change_voice_0", R.layout.fragment_audio_change_voice);
            sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_home_page_tab_0", R.layout.fragment_home_page_tab);
            sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
            sKeys.put("layout/fragment_member_0", R.layout.fragment_member);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_my_love_audio_listview_0", R.layout.fragment_my_love_audio_listview);
            sKeys.put("layout/fragment_my_love_liseview_0", R.layout.fragment_my_love_liseview);
            sKeys.put("layout/fragment_my_works_liseview_0", R.layout.fragment_my_works_liseview);
            sKeys.put("layout/fragment_tab_home_0", R.layout.fragment_tab_home);
            sKeys.put("layout/fragment_text_change_voice_0", R.layout.fragment_text_change_voice);
            sKeys.put("layout/fragment_vioce_change_all_0", R.layout.fragment_vioce_change_all);
            sKeys.put("layout/fragment_voice_listview_0", R.layout.fragment_voice_listview);
            sKeys.put("layout/fragment_voice_package_0", R.layout.fragment_voice_package);
            sKeys.put("layout/fragment_works_0", R.layout.fragment_works);
            sKeys.put("layout/home_page_fragment_list_0", R.layout.home_page_fragment_list);
            sKeys.put("layout/item_home_page_0", R.layout.item_home_page);
            sKeys.put("layout/item_informant_0", R.layout.item_informant);
            sKeys.put("layout/item_member_quan_0", R.layout.item_member_quan);
            sKeys.put("layout/item_my_love_0", R.layout.item_my_love);
            sKeys.put("layout/item_my_works_0", R.layout.item_my_works);
            sKeys.put("layout/item_price_0", R.layout.item_price);
            sKeys.put("layout/item_sound_special_0", R.layout.item_sound_special);
            sKeys.put("layout/item_voice_0", R.layout.item_voice);
            sKeys.put("layout/item_voice_package_0", R.layout.item_voice_package);
            sKeys.put("layout/item_voice_package_layout_0", R.layout.item_voice_package_layout);
            sKeys.put("layout/layout_item_guide_0", R.layout.layout_item_guide);
            sKeys.put("layout/layout_need_login_0", R.layout.layout_need_login);
        }
    }

    /**
     * Builds the binding for a single root view. For a known layout it insists on a tag and throws
     * if the tag is missing or is not the expected string. With the current tables, a null result
     * happens only for a layout id that is not in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that was never put in the table gives 0 here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive indices are known layouts; 0 skips straight to the null return at the end.
        if (localizedLayoutId > 0) {
            // The tag must already be set on the view. Each case compares it with String.equals,
            // so a tag that is not a String never matches and ends in that case's
            // IllegalArgumentException.
            Object tag = view.getTag();
            // A missing tag is reported here, before any case runs, so every known layout gets
            // this same message rather than its own per-layout one.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case pairs one index with one expected tag and one binding class, so a view
            // whose tag names another layout is rejected.
            switch (localizedLayoutId) {
                // Index 1 is activity_base_list_with_header; the new binding receives the same
                // component and view that were passed in.
                case 1:
                    if ("layout/activity_base_list_with_header_0".equals(tag)) {
                        return new ActivityBaseListWithHeaderBindingImpl(component, view);
                    }
                    // The message includes the received tag, which shows the layout the view was
                    // actually tagged with.
                    throw new IllegalArgumentException("The tag for activity_base_list_with_header is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_user_login_0".equals(tag)) {
                        return new ActivityUserLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_login is invalid. Received: " + tag);
                case 3:
                    if ("layout/dialog_my_member_countdown_0".equals(tag)) {
                        return new DialogMyMemberCountdownBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_my_member_countdown is invalid. Received: " + tag);
                case 4:
                    if ("layout/dialog_works_more_0".equals(tag)) {
                        return new DialogWorksMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_works_more is invalid. Received: " + tag);
                case 5:
                    if ("layout/fragment_accout_manage_0".equals(tag)) {
                        return new FragmentAccoutManageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_accout_manage is invalid. Received: " + tag);
                case 6:
                    if ("layout/fragment_app_tutorial_0".equals(tag)) {
                        return new FragmentAppTutorialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_tutorial is invalid. Received: " + tag);
                case 7:
                    if ("layout/fragment_audio_change_voice_0".equals(tag)) {
                        return new FragmentAudioChangeVoiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_audio_change_voice is invalid. Received: " + tag);
                case 8:
                    if ("layout/fragment_guide_0".equals(tag)) {
                        return new FragmentGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
                // Worked example: layoutId R.layout.fragment_home gives index 9, and case 9
                // expects "layout/fragment_home_0" and builds FragmentHomeBindingImpl. A view
                // tagged "layout/fragment_main_0" instead gets an IllegalArgumentException naming
                // fragment_home.
                case 9:
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                // The exact equals keeps fragment_home_page_tab apart from fragment_home, whose
                // tags share the "layout/fragment_home" start.
                case 10:
                    if ("layout/fragment_home_page_tab_0".equals(tag)) {
                        return new FragmentHomePageTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_page_tab is invalid. Received: " + tag);
                case 11:
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                case 12:
                    if ("layout/fragment_member_0".equals(tag)) {
                        return new FragmentMemberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_member is invalid. Received: " + tag);
                case 13:
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                case 14:
                    if ("layout/fragment_my_love_audio_listview_0".equals(tag)) {
                        return new FragmentMyLoveAudioListviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_love_audio_listview is invalid. Received: " + tag);
                case 15:
                    if ("layout/fragment_my_love_liseview_0".equals(tag)) {
                        return new FragmentMyLoveLiseviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_love_liseview is invalid. Received: " + tag);
                case 16:
                    if ("layout/fragment_my_works_liseview_0".equals(tag)) {
                        return new FragmentMyWorksLiseviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_works_liseview is invalid. Received: " + tag);
                case 17:
                    if ("layout/fragment_tab_home_0".equals(tag)) {
                        return new FragmentTabHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tab_home is invalid. Received: " + tag);
                case 18:
                    if ("layout/fragment_text_change_voice_0".equals(tag)) {
                        return new FragmentTextChangeVoiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_text_change_voice is invalid. Received: " + tag);
                case 19:
                    if ("layout/fragment_vioce_change_all_0".equals(tag)) {
                        return new FragmentVioceChangeAllBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vioce_change_all is invalid. Received: " + tag);
                case 20:
                    if ("layout/fragment_voice_listview_0".equals(tag)) {
                        return new FragmentVoiceListviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_voice_listview is invalid. Received: " + tag);
                case 21:
                    if ("layout/fragment_voice_package_0".equals(tag)) {
                        return new FragmentVoicePackageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_voice_package is invalid. Received: " + tag);
                case 22:
                    if ("layout/fragment_works_0".equals(tag)) {
                        return new FragmentWorksBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_works is invalid. Received: " + tag);
                case 23:
                    if ("layout/home_page_fragment_list_0".equals(tag)) {
                        return new HomePageFragmentListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for home_page_fragment_list is invalid. Received: " + tag);
                case 24:
                    if ("layout/item_home_page_0".equals(tag)) {
                        return new ItemHomePageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_page is invalid. Received: " + tag);
                case 25:
                    if ("layout/item_informant_0".equals(tag)) {
                        return new ItemInformantBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_informant is invalid. Received: " + tag);
                case 26:
                    if ("layout/item_member_quan_0".equals(tag)) {
                        return new ItemMemberQuanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_member_quan is invalid. Received: " + tag);
                case 27:
                    if ("layout/item_my_love_0".equals(tag)) {
                        return new ItemMyLoveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_love is invalid. Received: " + tag);
                case 28:
                    if ("layout/item_my_works_0".equals(tag)) {
                        return new ItemMyWorksBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_works is invalid. Received: " + tag);
                case 29:
                    if ("layout/item_price_0".equals(tag)) {
                        return new ItemPriceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_price is invalid. Received: " + tag);
                case 30:
                    if ("layout/item_sound_special_0".equals(tag)) {
                        return new ItemSoundSpecialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sound_special is invalid. Received: " + tag);
                case 31:
                    if ("layout/item_voice_0".equals(tag)) {
                        return new ItemVoiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_voice is invalid. Received: " + tag);
                case 32:
                    if ("layout/item_voice_package_0".equals(tag)) {
                        return new ItemVoicePackageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_voice_package is invalid. Received: " + tag);
                // item_voice_package_layout (33) and item_voice_package (32) likewise share a
                // prefix, and only the full-string comparison tells them apart.
                case 33:
                    if ("layout/item_voice_package_layout_0".equals(tag)) {
                        return new ItemVoicePackageLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_voice_package_layout is invalid. Received: " + tag);
                case 34:
                    if ("layout/layout_item_guide_0".equals(tag)) {
                        return new LayoutItemGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_guide is invalid. Received: " + tag);
                // Index 35 is the last case; an index above it would fall out of the switch to the
                // null return.
                case 35:
                    if ("layout/layout_need_login_0".equals(tag)) {
                        return new LayoutNeedLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_need_login is invalid. Received: " + tag);
            }
        }
        // Reached when the layout id is not in the table, or when an index has no case in the
        // switch.
        return null;
    }

    /**
     * Multi-root variant. It never constructs a binding. It returns null when the array is null or
     * empty, when the layout is unknown, or when the first view carries a tag.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The conditions short-circuit from left to right: null is checked before length, and
        // length before views[0], so a null or empty array never reaches the index access.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Throws only for a known layout whose first view has no tag, with the same message as the
        // single-view overload.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Turns a view tag into the layout resource id, returning 0 when the tag is null or not
     * listed. For example, "layout/item_price_0" gives R.layout.item_price, while
     * "layout/item_price" without the suffix gives 0.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // The null check runs first, so a null tag never reaches the map. The lookup result is
        // kept in tmpVal so the map is searched only once.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        // Unboxing cannot hit null here, because a missing entry already returned 0 above.
        return tmpVal.intValue();
    }

    /**
     * Gives the variable name for a binding variable id; for example, 14 gives "viewModel" and 0
     * gives "_all".
     */
    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 14, so callers get null rather than
        // an exception.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Returns the eight mappers this one depends on, in a fixed order, as a new list built on
     * every call.
     */
    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 matches the eight adds below, so the list does not grow.
        ArrayList<DataBinderMapper> result = new ArrayList<>(8);
        // The androidx base adapters mapper comes first, followed by seven mappers from other
        // packages.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.welsalia.base.DataBinderMapperImpl());
        result.add(new com.welsalia.common.DataBinderMapperImpl());
        result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
        result.add(new com.welsalia.statistics.DataBinderMapperImpl());
        result.add(new com.welsalia.topon.DataBinderMapperImpl());
        result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
        result.add(new com.rainy.dialog.DataBinderMapperImpl());
        // Order is the insertion order above, and each call creates new mapper instances rather
        // than reusing earlier ones.
        return result;
    }
}
