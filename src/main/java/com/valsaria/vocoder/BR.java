/*
 * Gives each binding variable a fixed int id that setVariable and notifyPropertyChanged compare
 * against. After _all, the ids run from 1 to 14 in alphabetical order of the names.
 */
package com.valsaria.vocoder;

/** The binding variable ids, in the order the mapper's InnerBrLookup gives them. */
public class BR {
    /**
     * Id 0 means every property changed; the onFieldChange methods read a fieldId of 0 this way.
     */
    public static final int _all = 0;
    public static final int countDown = 1;
    public static final int loadMoreState = 2;
    public static final int msg = 3;
    public static final int onClickBack = 4;
    public static final int onClickClose = 5;
    public static final int onClickJump = 6;
    public static final int onClickListener = 7;
    public static final int onClickPay = 8;
    public static final int onItemClickListener = 9;
    public static final int onLoginClickListener = 10;
    public static final int page = 11;
    public static final int show = 12;
    public static final int url = 13;
    public static final int viewModel = 14;
}
