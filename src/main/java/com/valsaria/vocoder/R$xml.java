/*
 * Holds the int identifiers of two XML resources, backup_rules and data_extraction_rules.
 */
package com.valsaria.vocoder;

public final class R$xml {
    public static final int backup_rules = 2132082691;

    public static final int data_extraction_rules = 2132082693;
}
