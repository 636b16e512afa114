/*
 * Holds seven int compile-time constants; they can serve as switch case labels, and callers embed
 * the values at compile time.
 */
package com.valsaria.vocoder;

public final class R$attr {
  public static final int center_text = 2130968750;

  public static final int center_textcolor = 2130968751;

  public static final int head_back = 2130969083;

  public static final int left_image = 2130969380;

  public static final int right_drawable_image = 2130970030;

  public static final int right_image = 2130970031;

  public static final int right_text = 2130970032;
}
