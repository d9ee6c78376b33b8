package com.android.vending.billing;

/** Test-only switch that the Google Play billing stand-in (PlayBilling) reads: true answers paid. */
public final class TestPlayStore {
    public static boolean paid;
}
