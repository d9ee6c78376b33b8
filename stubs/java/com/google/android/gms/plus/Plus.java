/*
 * Stand-in for Google Play services (not served as a jar; Google+ sign-in is retired): the Google+
 * API. The signed-in person is the configured account: the system property "google.user.id"
 * (default "100000000000000000001"), read when it is asked for.
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.plus.model.people.Person;

public final class Plus {

    public static final Api API = new Api("plus");
    public static final Scope SCOPE_PLUS_LOGIN = new Scope("plus.login");
    public static final Scope SCOPE_PLUS_PROFILE = new Scope("plus.me");
    public static final People PeopleApi = new People();

    private Plus() {
    }

    public static final class People {

        private People() {
        }

        /** The configured account while the client is connected, else null. */
        public Person getCurrentPerson(GoogleApiClient client) {
            if (!client.isConnected()) {
                return null;
            }
            final String id = System.getProperty("google.user.id", "100000000000000000001");
            return () -> id;
        }
    }
}
