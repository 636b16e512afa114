/*
 * Uses Java string concatenation, so a null argument becomes the text null: concat(null, "a")
 * gives "nulla".
 */
package com.valsaria.vocoder.utils;

/** The build's string helper: {@link #concat} joins two strings. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
