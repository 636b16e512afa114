/*
 * Holds a single compile-time int constant, dinb, equal to 2131296256.
 */
package com.valsaria.vocoder;

public final class R$font {
  public static final int dinb = 2131296256;
}
