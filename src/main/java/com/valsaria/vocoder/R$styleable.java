/*
 * Describes the HeaderLayout attribute set: the array lists seven attribute resource ids, and each
 * HeaderLayout_ constant is an index into that array, so HeaderLayout_head_back, which is 2,
 * selects 2130969083.
 */
package com.valsaria.vocoder;

public final class R$styleable {
    public static final int HeaderLayout_center_text = 0;

    public static final int HeaderLayout_center_textcolor = 1;

    public static final int HeaderLayout_head_back = 2;

    public static final int HeaderLayout_left_image = 3;

    public static final int HeaderLayout_right_drawable_image = 4;

    public static final int HeaderLayout_right_image = 5;

    public static final int HeaderLayout_right_text = 6;

    public static final int[] HeaderLayout = new int[] { 2130968750, 2130968751, 2130969083, 2130969380, 2130970030, 2130970031, 2130970032 };
}
