/*
 * Holds ten int identifiers as public static final constants in a final class; each is a
 * compile-time constant, so code that uses one gets the value copied in when it is compiled.
 */
package com.valsaria.vocoder;

public final class R$anim {
  public static final int anim_marquee_in = 2130771980;

  public static final int anim_marquee_out = 2130771981;

  public static final int dialog_enter = 2130772020;

  public static final int dialog_exit = 2130772021;

  public static final int photo_dialog_in_anim = 2130772053;

  public static final int photo_dialog_out_anim = 2130772054;

  public static final int push_left_in = 2130772055;

  public static final int push_left_out = 2130772056;

  public static final int push_right_in = 2130772057;

  public static final int push_right_out = 2130772058;
}
