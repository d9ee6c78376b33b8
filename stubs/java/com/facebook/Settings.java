/*
 * Stand-in for the Facebook Android SDK 3.x (not served, retired): the logging switches.
 */
package com.facebook;

import java.util.EnumSet;
import java.util.Set;

public final class Settings {

    private static final Set<LoggingBehavior> behaviors = EnumSet.noneOf(LoggingBehavior.class);

    private Settings() {
    }

    public static synchronized void addLoggingBehavior(LoggingBehavior behavior) {
        behaviors.add(behavior);
    }

    static synchronized boolean isLoggingBehaviorEnabled(LoggingBehavior behavior) {
        return behaviors.contains(behavior);
    }
}
