/*
 * Stand-in for the Facebook Android SDK 3.x (not served, retired): the signed-in user that the
 * me-request returns (see Session for the configured user).
 */
package com.facebook.model;

public interface GraphUser {

    String getId();

    String getName();
}
