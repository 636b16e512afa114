/*
 * Holds the int identifier of the app's single raw resource, android_junk_code_keep.
 */
package com.valsaria.vocoder;

public final class R$raw {
    public static final int android_junk_code_keep = 2131820544;
}
