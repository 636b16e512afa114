/*
 * Holds int constants for named entries, all public static final, with values that rise from the
 * top of the class to the bottom. Descriptive names come first, in string order. A long image_ run
 * with shuffled numeric suffixes follows, and then descriptive names resume in string order from
 * pay_bg. As compile-time constants, the values are inlined into referencing classes at compile
 * time and can serve as switch case labels.
 */
package com.valsaria.vocoder;

public final class R$drawable {
  /**
   * app_bg shares its name with a constant in R$color but holds a different value, 2131231145 here
   * against 2131099727 there, so references must name the class.
   */
  public static final int app_bg = 2131231145;

  /**
   * Values climb by one when entries are adjacent, as app_logo is 2131231146 right after app_bg,
   * but larger jumps occur, such as the step to 2131231207 for bg_seekbar.
   */
  public static final int app_logo = 2131231146;

  public static final int bg_seekbar = 2131231207;

  /**
   * dialog_loading and dialog_loading_img are next to each other in both name and value,
   * 2131231231 and 2131231232, since one name is a prefix of the other and the shorter one sorts
   * first.
   */
  public static final int dialog_loading = 2131231231;

  public static final int dialog_loading_img = 2131231232;

  public static final int edit_background = 2131231233;

  public static final int home_bg = 2131231239;

  public static final int ic_arrow = 2131231240;

  public static final int ic_back_white = 2131231246;

  public static final int ic_change_voice_left_tab_bg = 2131231247;

  public static final int ic_change_voice_right_tab_bg = 2131231248;

  public static final int ic_home_win = 2131231253;

  /**
   * ic_launcher_background at 2131231264 follows ic_home_win at 2131231253, a gap of eleven.
   */
  public static final int ic_launcher_background = 2131231264;

  public static final int ic_login_agree_nor = 2131231265;

  public static final int ic_login_agree_sel = 2131231266;

  public static final int ic_login_qq = 2131231269;

  public static final int ic_login_wechat = 2131231270;

  /**
   * The six ic_member_quan_ entries run from 2131231274 to 2131231279 without gaps, so here their
   * two-digit suffixes line up with value order.
   */
  public static final int ic_member_quan_01 = 2131231274;

  public static final int ic_member_quan_02 = 2131231275;

  public static final int ic_member_quan_03 = 2131231276;

  public static final int ic_member_quan_04 = 2131231277;

  public static final int ic_member_quan_05 = 2131231278;

  public static final int ic_member_quan_06 = 2131231279;

  /**
   * The six ic_menu_ entries take 2131231280 to 2131231285 in name order, and ic_mine_right_arrow
   * continues at 2131231286.
   */
  public static final int ic_menu_collect_nor = 2131231280;

  public static final int ic_menu_collect_sel = 2131231281;

  public static final int ic_menu_play_nor = 2131231282;

  public static final int ic_menu_play_sel = 2131231283;

  public static final int ic_menu_record_cancel = 2131231284;

  public static final int ic_menu_record_complate = 2131231285;

  public static final int ic_mine_right_arrow = 2131231286;

  /**
   * After ic_mine_right_arrow the sequence skips to 2131231291 for ic_myworks_play.
   */
  public static final int ic_myworks_play = 2131231291;

  public static final int ic_myworks_stop = 2131231292;

  /**
   * ic_select_nor and ic_select_sel hold 2131231295 and 2131231296, and ic_switch_normal at
   * 2131231299 then skips two values.
   */
  public static final int ic_select_nor = 2131231295;

  public static final int ic_select_sel = 2131231296;

  public static final int ic_switch_normal = 2131231299;

  public static final int ic_switch_selected = 2131231300;

  /**
   * The tab icons come in n and s pairs, from ic_tab1_n at 2131231301 through ic_tab3_s at
   * 2131231306, ordered first by tab number.
   */
  public static final int ic_tab1_n = 2131231301;

  public static final int ic_tab1_s = 2131231302;

  public static final int ic_tab2_n = 2131231303;

  public static final int ic_tab2_s = 2131231304;

  public static final int ic_tab3_n = 2131231305;

  public static final int ic_tab3_s = 2131231306;

  /**
   * ic_tab_arrow_white follows ic_tab3_s because the underscore character sorts above the digits
   * in the names before it.
   */
  public static final int ic_tab_arrow_white = 2131231307;

  /**
   * img_guide_01_bg jumps to 2131231373 from ic_tab_arrow_white's 2131231307.
   */
  public static final int img_guide_01_bg = 2131231373;

  public static final int is_vip_user = 2131231374;

  /**
   * A gap opens here: is_vip_user is 2131231374 and member_w_bg jumps to 2131231606.
   */
  public static final int member_w_bg = 2131231606;

  public static final int mine_log_bg = 2131231609;

  /**
   * The image_ run starts at 2131231626 and sits after mine_log_bg, although by name image_ would
   * sort before img_guide_01_bg. Within the run the value rises by one per line while the suffix
   * jumps about, so image_34, image_75 and image_12 hold 2131231626, 2131231627 and 2131231628. A
   * suffix gives no way to compute its value, and each entry must be read by name.
   */
  public static final int image_34 = 2131231626;

  public static final int image_75 = 2131231627;

  public static final int image_12 = 2131231628;

  public static final int image_5 = 2131231629;

  public static final int image_60 = 2131231630;

  public static final int image_136 = 2131231631;

  public static final int image_9 = 2131231632;

  public static final int image_64 = 2131231633;

  public static final int image_13 = 2131231634;

  public static final int image_134 = 2131231635;

  public static final int image_77 = 2131231636;

  public static final int image_78 = 2131231637;

  public static final int image_100 = 2131231638;

  /**
   * image_0 holds 2131231639, the fourteenth value of the run, so suffix zero does not mark the
   * start.
   */
  public static final int image_0 = 2131231639;

  public static final int image_58 = 2131231640;

  public static final int image_146 = 2131231641;

  public static final int image_14 = 2131231642;

  public static final int image_39 = 2131231643;

  public static final int image_43 = 2131231644;

  public static final int image_141 = 2131231645;

  /**
   * image_1 is 2131231646, seven above image_0, though their suffixes differ by one.
   */
  public static final int image_1 = 2131231646;

  public static final int image_149 = 2131231647;

  public static final int image_76 = 2131231648;

  public static final int image_101 = 2131231649;

  public static final int image_112 = 2131231650;

  public static final int image_115 = 2131231651;

  public static final int image_90 = 2131231652;

  public static final int image_80 = 2131231653;

  public static final int image_49 = 2131231654;

  public static final int image_89 = 2131231655;

  public static final int image_94 = 2131231656;

  public static final int image_59 = 2131231657;

  public static final int image_93 = 2131231658;

  public static final int image_16 = 2131231659;

  public static final int image_130 = 2131231660;

  public static final int image_144 = 2131231661;

  public static final int image_140 = 2131231662;

  public static final int image_105 = 2131231663;

  public static final int image_81 = 2131231664;

  public static final int image_98 = 2131231665;

  public static final int image_31 = 2131231666;

  public static final int image_45 = 2131231667;

  public static final int image_110 = 2131231668;

  public static final int image_131 = 2131231669;

  public static final int image_65 = 2131231670;

  public static final int image_119 = 2131231671;

  public static final int image_74 = 2131231672;

  public static final int image_106 = 2131231673;

  public static final int image_10 = 2131231674;

  public static final int image_11 = 2131231675;

  public static final int image_20 = 2131231676;

  public static final int image_71 = 2131231677;

  public static final int image_30 = 2131231678;

  public static final int image_122 = 2131231679;

  public static final int image_70 = 2131231680;

  public static final int image_143 = 2131231681;

  public static final int image_84 = 2131231682;

  public static final int image_18 = 2131231683;

  public static final int image_46 = 2131231684;

  public static final int image_21 = 2131231685;

  public static final int image_7 = 2131231686;

  public static final int image_125 = 2131231687;

  public static final int image_123 = 2131231688;

  public static final int image_99 = 2131231689;

  public static final int image_19 = 2131231690;

  public static final int image_36 = 2131231691;

  public static final int image_148 = 2131231692;

  public static final int image_128 = 2131231693;

  public static final int image_4 = 2131231694;

  public static final int image_116 = 2131231695;

  public static final int image_97 = 2131231696;

  public static final int image_8 = 2131231697;

  public static final int image_73 = 2131231698;

  public static final int image_53 = 2131231699;

  public static final int image_38 = 2131231700;

  public static final int image_129 = 2131231701;

  public static final int image_114 = 2131231702;

  public static final int image_66 = 2131231703;

  public static final int image_117 = 2131231704;

  public static final int image_103 = 2131231705;

  public static final int image_133 = 2131231706;

  public static final int image_35 = 2131231707;

  public static final int image_118 = 2131231708;

  public static final int image_138 = 2131231709;

  public static final int image_142 = 2131231710;

  public static final int image_29 = 2131231711;

  public static final int image_96 = 2131231712;

  public static final int image_121 = 2131231713;

  public static final int image_107 = 2131231714;

  public static final int image_48 = 2131231715;

  public static final int image_40 = 2131231716;

  public static final int image_104 = 2131231717;

  public static final int image_28 = 2131231718;

  public static final int image_102 = 2131231719;

  public static final int image_83 = 2131231720;

  public static final int image_91 = 2131231721;

  public static final int image_92 = 2131231722;

  public static final int image_120 = 2131231723;

  public static final int image_63 = 2131231724;

  public static final int image_50 = 2131231725;

  public static final int image_44 = 2131231726;

  public static final int image_72 = 2131231727;

  public static final int image_126 = 2131231728;

  public static final int image_51 = 2131231729;

  public static final int image_23 = 2131231730;

  public static final int image_41 = 2131231731;

  public static final int image_135 = 2131231732;

  public static final int image_132 = 2131231733;

  public static final int image_139 = 2131231734;

  public static final int image_24 = 2131231735;

  public static final int image_124 = 2131231736;

  public static final int image_52 = 2131231737;

  public static final int image_47 = 2131231738;

  public static final int image_82 = 2131231739;

  public static final int image_68 = 2131231740;

  public static final int image_79 = 2131231741;

  public static final int image_54 = 2131231742;

  public static final int image_37 = 2131231743;

  public static final int image_137 = 2131231744;

  public static final int image_3 = 2131231745;

  public static final int image_85 = 2131231746;

  public static final int image_57 = 2131231747;

  public static final int image_145 = 2131231748;

  public static final int image_62 = 2131231749;

  public static final int image_17 = 2131231750;

  public static final int image_67 = 2131231751;

  public static final int image_33 = 2131231752;

  /**
   * image_2 lands near the end of the run at 2131231753, far from image_1.
   */
  public static final int image_2 = 2131231753;

  public static final int image_109 = 2131231754;

  public static final int image_25 = 2131231755;

  public static final int image_6 = 2131231756;

  public static final int image_88 = 2131231757;

  public static final int image_127 = 2131231758;

  public static final int image_113 = 2131231759;

  public static final int image_26 = 2131231760;

  public static final int image_87 = 2131231761;

  public static final int image_111 = 2131231762;

  public static final int image_56 = 2131231763;

  public static final int image_15 = 2131231764;

  public static final int image_22 = 2131231765;

  public static final int image_27 = 2131231766;

  public static final int image_108 = 2131231767;

  public static final int image_69 = 2131231768;

  public static final int image_61 = 2131231769;

  public static final int image_32 = 2131231770;

  public static final int image_86 = 2131231771;

  public static final int image_147 = 2131231772;

  public static final int image_95 = 2131231773;

  public static final int image_55 = 2131231774;

  /**
   * image_42 closes the run at 2131231775, so the run covers 150 consecutive values, 2131231626
   * through 2131231775.
   */
  public static final int image_42 = 2131231775;

  /**
   * pay_bg resumes the descriptive names at 2131231788, a jump of thirteen past image_42.
   */
  public static final int pay_bg = 2131231788;

  public static final int seekbar_thumb = 2131231835;

  public static final int shape_bottom_tab_bg = 2131231836;

  /**
   * The shape_ entries follow the string order of their names; for instance, shape_btn_left_bg
   * comes before shape_btn_love_bg_nor because the second letters, e and o, compare that way.
   */
  public static final int shape_btn_left_bg = 2131231837;

  public static final int shape_btn_love_bg_nor = 2131231838;

  public static final int shape_btn_pay_member = 2131231839;

  public static final int shape_btn_right_bg = 2131231840;

  public static final int shape_btn_vip = 2131231841;

  public static final int shape_dialog_title_left_line = 2131231842;

  public static final int shape_dialog_title_right_line = 2131231843;

  /**
   * shape_float_menu_view_bg is 2131231845, which skips 2131231844 after
   * shape_dialog_title_right_line's 2131231843.
   */
  public static final int shape_float_menu_view_bg = 2131231845;

  public static final int shape_generate_dubbing_btn_bg = 2131231846;

  public static final int shape_home_type_more = 2131231847;

  public static final int shape_member_countdown_price_bg = 2131231848;

  public static final int shape_set_delayed_item_bg_nor = 2131231849;

  public static final int shape_set_delayed_item_bg_sel = 2131231850;

  public static final int shape_transparent_bg = 2131231851;

  public static final int shape_vip_desc_bg = 2131231852;

  /**
   * shape_vip_info_bg_nor and shape_vip_info_bg_sel are 2131231853 and 2131231854, and the three
   * shape_vip_status_bg_ entries follow as 2131231855 to 2131231857.
   */
  public static final int shape_vip_info_bg_nor = 2131231853;

  public static final int shape_vip_info_bg_sel = 2131231854;

  public static final int shape_vip_status_bg_01 = 2131231855;

  public static final int shape_vip_status_bg_02 = 2131231856;

  public static final int shape_vip_status_bg_03 = 2131231857;

  public static final int shape_voice_list_top_bg = 2131231858;

  /**
   * tab_img0_selector and tab_img2_selector hold the adjacent values 2131231867 and 2131231868,
   * despite the gap in their names.
   */
  public static final int tab_img0_selector = 2131231867;

  public static final int tab_img2_selector = 2131231868;

  public static final int tab_left_bg_nor = 2131231869;

  public static final int tab_left_bg_sel = 2131231870;

  public static final int tab_right_bg_nor = 2131231871;

  public static final int tab_right_bg_sel = 2131231872;

  public static final int text_bg = 2131231875;

  /**
   * user_face_def jumps to 2131231901 after text_bg at 2131231875.
   */
  public static final int user_face_def = 2131231901;

  public static final int user_login_bg = 2131231902;

  /**
   * voice_ic_1 holds the highest value, 2131231913; all values lie between 2131231145 and this
   * one, inside the positive int range below 2147483647.
   */
  public static final int voice_ic_1 = 2131231913;
}
