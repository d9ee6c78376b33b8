/*
 * Stand-in for Google Play services (not served as a jar; Google+ sign-in is retired): an OAuth
 * scope a GoogleApiClient asks for.
 */
package com.google.android.gms.common.api;

public final class Scope {

    final String name;

    public Scope(String name) {
        this.name = name;
    }
}
