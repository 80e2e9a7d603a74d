// Stand-in for the Facebook SDK's FacebookSdk: remembers the settings the app makes;
// initialized once fullyInitialize() has been called.
package com.facebook;

public final class FacebookSdk {
    /** What the app set. */
    public static volatile boolean autoInitEnabled;
    public static volatile boolean autoLogAppEventsEnabled;
    /** Set by fullyInitialize(); a test may set it. */
    public static volatile boolean initialized;

    private FacebookSdk() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
        autoLogAppEventsEnabled = enabled;
    }

    /**
     * In this stub fullyInitialize only sets the flag, while the real SDK's fullyInitialize runs
     * its initialization work.
     */
    public static void fullyInitialize() {
        initialized = true;
    }

    /** Test hook: back to a fresh, uninitialized SDK. */
    public static void reset() {
        autoInitEnabled = false;
        autoLogAppEventsEnabled = false;
        initialized = false;
    }
}
