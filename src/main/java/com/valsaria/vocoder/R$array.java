/*
 * Holds two int constants whose values, 2130903040 and 2130903042, skip one number between them.
 */
package com.valsaria.vocoder;

public final class R$array {
  public static final int acoustic_arrs = 2130903040;

  public static final int backdrop_arrs = 2130903042;
}
