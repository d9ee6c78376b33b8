/*
 * Stand-in for the Facebook Android SDK 3.x (not served, retired): the type of the token cache
 * that Session.restoreSession takes. The stand-in caches no token; callers pass null.
 */
package com.facebook;

public abstract class TokenCachingStrategy {
}
