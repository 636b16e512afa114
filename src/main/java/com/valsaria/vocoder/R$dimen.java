/*
 * Holds int constants in two runs, dp_ names and then sp_ names. Each run is listed in string
 * order of its names, and the values rise down the file. The values are compile-time constants, so
 * a class that refers to one has the number copied into it when compiled, and editing a number
 * here has no effect on callers that are not rebuilt. The class is final and has only static
 * fields, so they are read through the class name.
 */
package com.valsaria.vocoder;

public final class R$dimen {
  /**
   * The dp_ run opens at 2131165380, and values go up by one while names stay adjacent: dp_0, dp_1
   * and dp_10 hold 2131165380, 2131165381 and 2131165382.
   */
  public static final int dp_0 = 2131165380;

  public static final int dp_1 = 2131165381;

  public static final int dp_10 = 2131165382;

  public static final int dp_100 = 2131165383;

  public static final int dp_102 = 2131165384;

  public static final int dp_103 = 2131165385;

  public static final int dp_104 = 2131165386;

  public static final int dp_106 = 2131165387;

  /**
   * Values are not contiguous: dp_106 is 2131165387 and dp_11 is 2131165391, a jump of four, so no
   * value can be worked out from a neighbour by adding one.
   */
  public static final int dp_11 = 2131165391;

  public static final int dp_112 = 2131165393;

  public static final int dp_115 = 2131165395;

  public static final int dp_116 = 2131165396;

  /**
   * Order follows the name text, not the number: dp_12 comes after dp_116 and before dp_120,
   * because the names are compared character by character.
   */
  public static final int dp_12 = 2131165399;

  public static final int dp_120 = 2131165400;

  public static final int dp_124 = 2131165402;

  public static final int dp_126 = 2131165403;

  public static final int dp_128 = 2131165404;

  public static final int dp_13 = 2131165405;

  public static final int dp_130 = 2131165406;

  public static final int dp_132 = 2131165408;

  public static final int dp_136 = 2131165412;

  public static final int dp_14 = 2131165414;

  public static final int dp_140 = 2131165415;

  public static final int dp_144 = 2131165417;

  public static final int dp_148 = 2131165419;

  public static final int dp_149 = 2131165420;

  public static final int dp_15 = 2131165421;

  public static final int dp_150 = 2131165422;

  public static final int dp_156 = 2131165427;

  public static final int dp_16 = 2131165429;

  public static final int dp_160 = 2131165430;

  public static final int dp_168 = 2131165435;

  public static final int dp_17 = 2131165436;

  public static final int dp_170 = 2131165437;

  public static final int dp_176 = 2131165438;

  public static final int dp_178 = 2131165439;

  public static final int dp_18 = 2131165441;

  public static final int dp_180 = 2131165442;

  public static final int dp_183 = 2131165443;

  public static final int dp_189 = 2131165445;

  public static final int dp_19 = 2131165446;

  public static final int dp_190 = 2131165447;

  public static final int dp_192 = 2131165449;

  public static final int dp_197 = 2131165450;

  /**
   * dp_2 sits after dp_197 for the same reason, and its value 2131165451 is one above dp_197's
   * 2131165450.
   */
  public static final int dp_2 = 2131165451;

  public static final int dp_20 = 2131165452;

  public static final int dp_200 = 2131165453;

  public static final int dp_208 = 2131165457;

  public static final int dp_21 = 2131165459;

  public static final int dp_219 = 2131165466;

  public static final int dp_22 = 2131165467;

  public static final int dp_220 = 2131165468;

  public static final int dp_224 = 2131165469;

  public static final int dp_23 = 2131165472;

  public static final int dp_235 = 2131165476;

  public static final int dp_24 = 2131165477;

  public static final int dp_240 = 2131165478;

  public static final int dp_248 = 2131165480;

  public static final int dp_25 = 2131165481;

  public static final int dp_250 = 2131165482;

  public static final int dp_255 = 2131165484;

  public static final int dp_26 = 2131165485;

  public static final int dp_260 = 2131165486;

  public static final int dp_27 = 2131165488;

  public static final int dp_272 = 2131165489;

  public static final int dp_28 = 2131165491;

  public static final int dp_280 = 2131165492;

  public static final int dp_29 = 2131165495;

  public static final int dp_290 = 2131165496;

  public static final int dp_3 = 2131165499;

  public static final int dp_30 = 2131165500;

  public static final int dp_300 = 2131165501;

  /**
   * From dp_300 at 2131165501 to dp_31 at 2131165503, one value is skipped.
   */
  public static final int dp_31 = 2131165503;

  public static final int dp_32 = 2131165506;

  public static final int dp_328 = 2131165508;

  public static final int dp_33 = 2131165509;

  public static final int dp_335 = 2131165511;

  public static final int dp_34 = 2131165512;

  public static final int dp_35 = 2131165515;

  public static final int dp_36 = 2131165519;

  public static final int dp_37 = 2131165521;

  public static final int dp_38 = 2131165522;

  public static final int dp_39 = 2131165523;

  /**
   * dp_4 follows dp_39, with values 2131165523 and then 2131165525, a gap of two.
   */
  public static final int dp_4 = 2131165525;

  public static final int dp_40 = 2131165526;

  public static final int dp_41 = 2131165528;

  public static final int dp_42 = 2131165529;

  public static final int dp_44 = 2131165533;

  public static final int dp_45 = 2131165534;

  public static final int dp_46 = 2131165535;

  public static final int dp_47 = 2131165537;

  public static final int dp_48 = 2131165538;

  public static final int dp_5 = 2131165541;

  public static final int dp_50 = 2131165542;

  /**
   * dp_508 is 2131165544 and sits between dp_50 and dp_51 because of name order.
   */
  public static final int dp_508 = 2131165544;

  public static final int dp_51 = 2131165545;

  public static final int dp_52 = 2131165546;

  public static final int dp_53 = 2131165547;

  public static final int dp_54 = 2131165549;

  public static final int dp_55 = 2131165550;

  public static final int dp_56 = 2131165551;

  public static final int dp_57 = 2131165553;

  public static final int dp_58 = 2131165554;

  /**
   * dp_6 sorts after dp_58 and takes 2131165555, one above it.
   */
  public static final int dp_6 = 2131165555;

  public static final int dp_60 = 2131165556;

  public static final int dp_62 = 2131165559;

  public static final int dp_63 = 2131165560;

  public static final int dp_64 = 2131165561;

  public static final int dp_65 = 2131165563;

  public static final int dp_66 = 2131165564;

  public static final int dp_67 = 2131165566;

  public static final int dp_68 = 2131165567;

  public static final int dp_7 = 2131165568;

  public static final int dp_70 = 2131165569;

  public static final int dp_72 = 2131165572;

  public static final int dp_73 = 2131165573;

  public static final int dp_74 = 2131165574;

  public static final int dp_75 = 2131165575;

  public static final int dp_76 = 2131165576;

  public static final int dp_77 = 2131165577;

  public static final int dp_78 = 2131165578;

  public static final int dp_79 = 2131165579;

  public static final int dp_8 = 2131165581;

  public static final int dp_80 = 2131165582;

  public static final int dp_82 = 2131165583;

  public static final int dp_84 = 2131165584;

  public static final int dp_86 = 2131165586;

  public static final int dp_88 = 2131165587;

  public static final int dp_9 = 2131165588;

  public static final int dp_90 = 2131165589;

  public static final int dp_92 = 2131165591;

  public static final int dp_94 = 2131165593;

  public static final int dp_96 = 2131165595;

  public static final int dp_98 = 2131165596;

  /**
   * The sp_ run starts at 2131166242, well above the last dp_ value of 2131165596, so the two runs
   * do not interleave.
   */
  public static final int sp_10 = 2131166242;

  public static final int sp_11 = 2131166244;

  public static final int sp_12 = 2131166245;

  public static final int sp_13 = 2131166247;

  public static final int sp_14 = 2131166249;

  public static final int sp_15 = 2131166251;

  public static final int sp_16 = 2131166253;

  public static final int sp_18 = 2131166256;

  public static final int sp_20 = 2131166258;

  public static final int sp_22 = 2131166260;

  public static final int sp_24 = 2131166261;

  /**
   * sp_8 and sp_9 come last because their names sort after sp_24, yet their values, 2131166270 and
   * 2131166271, still continue the rising order.
   */
  public static final int sp_8 = 2131166270;

  /**
   * The largest value here, 2131166271, is below Integer.MAX_VALUE of 2147483647, so every
   * constant is a positive int.
   */
  public static final int sp_9 = 2131166271;
}
