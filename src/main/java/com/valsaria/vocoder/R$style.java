/*
 * Holds the int identifiers of style resources, one compile-time constant per style name; the
 * values rise as the names sort in ASCII order, capitals before lower case, but they are not
 * consecutive and can't be derived from one another.
 */
package com.valsaria.vocoder;

public final class R$style {
    public static final int BaseDialog = 2131951894;

    public static final int Dialog = 2131951905;

    public static final int MyDialogStyle = 2131951959;

    public static final int PopWindowAnimStyle = 2131951974;

    public static final int QMUITopBar = 2131952034;

    public static final int Theme_Androidvcsappvest1 = 2131952245;

    public static final int Transparent = 2131952447;

    public static final int activityAnimation = 2131952797;

    public static final int sheetDialogAnimation = 2131952832;
}
