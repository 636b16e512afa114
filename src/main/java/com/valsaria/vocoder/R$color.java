/*
 * Holds int constants, one per name, with values that rise down the file from 2131099727 to
 * 2131100517. They are compile-time constants, so a class that reads them keeps the old numbers
 * until that class is itself recompiled.
 */
package com.valsaria.vocoder;

public final class R$color {
  /**
   * The name app_bg also appears in R$drawable with a different value, 2131231145, so a bare name
   * is ambiguous unless its class is named.
   */
  public static final int app_bg = 2131099727;

  public static final int black = 2131099749;

  public static final int colorPrimary = 2131099791;

  public static final int color_333 = 2131099794;

  public static final int color_666 = 2131099795;

  public static final int color_999 = 2131099797;

  public static final int color_accent = 2131099799;

  public static final int color_groups_tab_text = 2131099806;

  public static final int color_primary = 2131099808;

  public static final int color_primary_dark = 2131099809;

  public static final int gray = 2131099869;

  public static final int greenlight = 2131099870;

  public static final int permissionx_text_color = 2131100397;

  public static final int purple_200 = 2131100410;

  public static final int purple_500 = 2131100411;

  public static final int purple_700 = 2131100412;

  public static final int teal_200 = 2131100475;

  public static final int teal_700 = 2131100476;

  public static final int text_color_normal = 2131100487;

  public static final int transparent = 2131100502;

  public static final int white = 2131100517;
}
