/*
 * Stand-in for Google Play services (not served as a jar; Google+ sign-in is retired): the
 * signed-in Google+ user.
 */
package com.google.android.gms.plus.model.people;

public interface Person {

    String getId();
}
