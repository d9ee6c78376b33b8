/*
 * Stand-in for Google Play services (not served as a jar; Google+ sign-in is retired): an API a
 * GoogleApiClient connects to.
 */
package com.google.android.gms.common.api;

public final class Api {

    final String name;

    public Api(String name) {
        this.name = name;
    }
}
