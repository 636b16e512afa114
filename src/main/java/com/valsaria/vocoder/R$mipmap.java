/*
 * Holds the int identifiers of the app's mipmap image resources, one public static final constant
 * per resource name, which code passes to resource lookups in place of the name. The values rise
 * in step with the names sorted as strings, and most constants are exactly one above the one
 * before them.
 */
package com.valsaria.vocoder;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant that
 * Java copies into every class reading it; a changed value only takes effect once those classes
 * are recompiled as well.
 */
public final class R$mipmap {
    /**
     * aconut_bg_black carries the lowest value in the table, 2131623936, because its name sorts
     * first; each later name sorts after it and gets a higher value.
     */
    public static final int aconut_bg_black = 2131623936;

    public static final int acount = 2131623937;

    public static final int acount_user = 2131623938;

    public static final int app_logo = 2131623939;

    public static final int assio = 2131623940;

    public static final int button_circle = 2131623941;

    public static final int dialog_look_video_btn = 2131623942;

    public static final int dialog_look_video_close = 2131623943;

    public static final int dialog_look_video_info = 2131623944;

    public static final int feedback_mine = 2131623945;

    public static final int home_pic = 2131623946;

    public static final int ic_achangev_logo = 2131623947;

    public static final int ic_achangev_pause = 2131623948;

    public static final int ic_achangev_play = 2131623949;

    public static final int ic_book = 2131623950;

    public static final int ic_download_generate_dubbing = 2131623951;

    public static final int ic_edit_clean = 2131623952;

    public static final int ic_empty_works = 2131623953;

    public static final int ic_empty_works_arrow = 2131623954;

    /**
     * Names that differ only in their last word sort next to each other, so ic_home_normal
     * (2131623955) and ic_home_select (2131623956) are one apart.
     */
    public static final int ic_home_normal = 2131623955;

    public static final int ic_home_select = 2131623956;

    public static final int ic_launcher = 2131623957;

    public static final int ic_launcher_round = 2131623958;

    public static final int ic_left_info_bg = 2131623959;

    public static final int ic_left_info_icon = 2131623960;

    public static final int ic_left_white_back = 2131623961;

    public static final int ic_main_fun = 2131623962;

    public static final int ic_mcountdown_bottom_btn = 2131623963;

    /**
     * The zero-padded suffixes keep the four quan entries in numeric order as well as string
     * order, so _01 to _04 run from 2131623964 to 2131623967 with no gap.
     */
    public static final int ic_mcountdown_quan_01 = 2131623964;

    public static final int ic_mcountdown_quan_02 = 2131623965;

    public static final int ic_mcountdown_quan_03 = 2131623966;

    public static final int ic_mcountdown_quan_04 = 2131623967;

    public static final int ic_member_close = 2131623968;

    public static final int ic_member_countdown_top_logo = 2131623969;

    public static final int ic_menu_bian_audio = 2131623970;

    public static final int ic_menu_bian_text = 2131623971;

    public static final int ic_menu_close = 2131623972;

    public static final int ic_menu_record_continue = 2131623973;

    public static final int ic_menu_record_normal = 2131623974;

    public static final int ic_menu_record_start = 2131623975;

    public static final int ic_menu_share = 2131623976;

    public static final int ic_mine_menu = 2131623977;

    public static final int ic_mine_right_arrow = 2131623978;

    public static final int ic_mylove_voice_thumb = 2131623979;

    public static final int ic_mylove_voicepackage_thumb = 2131623980;

    public static final int ic_myworks_more = 2131623981;

    public static final int ic_myworks_share = 2131623982;

    public static final int ic_pay_ali = 2131623983;

    public static final int ic_pay_wehcat = 2131623984;

    public static final int ic_right_info_bg = 2131623985;

    public static final int ic_right_info_icon = 2131623986;

    public static final int ic_right_more = 2131623987;

    public static final int ic_select_sel = 2131623988;

    public static final int ic_share_dialog_close = 2131623989;

    public static final int ic_sound_special_sel = 2131623990;

    public static final int ic_tab_arrow_white = 2131623991;

    public static final int ic_top_arrow = 2131623992;

    public static final int ic_type_icon = 2131623993;

    public static final int ic_vip_bg = 2131623994;

    public static final int ic_vip_menu = 2131623995;

    public static final int ic_voice_package_icon = 2131623996;

    public static final int ic_window_float_laucher = 2131623997;

    public static final int ic_window_float_menu_back = 2131623998;

    public static final int ic_window_float_menu_collect = 2131623999;

    public static final int ic_window_float_menu_pause = 2131624000;

    public static final int ic_window_float_menu_player = 2131624001;

    public static final int ic_window_float_menu_record = 2131624002;

    public static final int ic_window_float_menu_recording = 2131624003;

    public static final int ic_window_float_menu_whine = 2131624004;

    public static final int ic_window_float_menu_works = 2131624005;

    public static final int ic_works_dialog_delete = 2131624006;

    public static final int ic_works_dialog_edit = 2131624007;

    public static final int ic_works_dialog_share = 2131624008;

    public static final int ic_works_normal = 2131624009;

    public static final int ic_works_select = 2131624010;

    /**
     * Names sort as strings, not numbers: icon_acoustic_100 falls between _1 and _2, so its value
     * 2131624012 is one above icon_acoustic_1 (2131624011) and one below icon_acoustic_2
     * (2131624013).
     */
    public static final int icon_acoustic_1 = 2131624011;

    public static final int icon_acoustic_100 = 2131624012;

    public static final int icon_acoustic_2 = 2131624013;

    public static final int icon_acoustic_3 = 2131624014;

    public static final int icon_acoustic_4 = 2131624015;

    public static final int icon_acoustic_5 = 2131624016;

    public static final int icon_acoustic_6 = 2131624017;

    public static final int icon_backdrop_1 = 2131624018;

    /**
     * The same string order puts icon_backdrop_100 (2131624019) between icon_backdrop_1 and
     * icon_backdrop_2.
     */
    public static final int icon_backdrop_100 = 2131624019;

    public static final int icon_backdrop_2 = 2131624020;

    public static final int icon_backdrop_3 = 2131624021;

    public static final int icon_backdrop_4 = 2131624022;

    public static final int icon_face_speaker_1 = 2131624023;

    /**
     * String order places icon_face_speaker_10 through _17 between _1 and _2. No constant exists
     * for _3, _4 or _9, so a lookup by any of those names finds no entry.
     */
    public static final int icon_face_speaker_10 = 2131624024;

    public static final int icon_face_speaker_11 = 2131624025;

    public static final int icon_face_speaker_12 = 2131624026;

    public static final int icon_face_speaker_13 = 2131624027;

    public static final int icon_face_speaker_14 = 2131624028;

    public static final int icon_face_speaker_15 = 2131624029;

    public static final int icon_face_speaker_16 = 2131624030;

    public static final int icon_face_speaker_17 = 2131624031;

    public static final int icon_face_speaker_2 = 2131624032;

    public static final int icon_face_speaker_5 = 2131624033;

    public static final int icon_face_speaker_6 = 2131624034;

    public static final int icon_face_speaker_7 = 2131624035;

    public static final int icon_face_speaker_8 = 2131624036;

    public static final int icon_handle_delete = 2131624037;

    public static final int icon_handle_paster = 2131624038;

    public static final int icon_left_gray_arrow = 2131624039;

    public static final int icon_share_qq = 2131624040;

    public static final int icon_share_wechat = 2131624041;

    public static final int icon_vip_info = 2131624042;

    public static final int img_bottom_dot_01 = 2131624043;

    public static final int img_bottom_dot_02 = 2131624044;

    /**
     * The three img_guide entries are consecutive, 2131624045 to 2131624047, and the three
     * img_tutorial entries below them run from 2131624050 to 2131624052.
     */
    public static final int img_guide_01 = 2131624045;

    public static final int img_guide_02 = 2131624046;

    public static final int img_guide_03 = 2131624047;

    public static final int img_member_countdown_bg = 2131624048;

    public static final int img_member_countdown_top_logo = 2131624049;

    public static final int img_tutorial_01 = 2131624050;

    public static final int img_tutorial_02 = 2131624051;

    public static final int img_tutorial_03 = 2131624052;

    /**
     * macphone is 2131624055, three above img_tutorial_03 at 2131624052, so 2131624053 and
     * 2131624054 belong to no constant here; an id can't be found by assuming every step is one.
     */
    public static final int macphone = 2131624055;

    public static final int member_count = 2131624056;

    public static final int member_fire = 2131624057;

    public static final int mine_rec_bg = 2131624058;

    public static final int minepage_bg = 2131624059;

    public static final int need_login = 2131624060;

    public static final int private_mine = 2131624061;

    public static final int setting = 2131624062;

    public static final int shape_generate_dubbing_btn_bg = 2131624063;

    public static final int star = 2131624064;

    public static final int text_bg_mine = 2131624065;

    public static final int textchange = 2131624066;

    public static final int tranp_bg = 2131624067;

    public static final int updata_mine = 2131624068;

    public static final int viocechange = 2131624069;

    public static final int vip_bg = 2131624070;

    /**
     * vip_icon closes the table at 2131624071; because of the two skipped values, the 134
     * constants span 136 values from 2131623936 upward.
     */
    public static final int vip_icon = 2131624071;
}
