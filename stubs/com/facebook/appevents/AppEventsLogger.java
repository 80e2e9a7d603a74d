// Stand-in for the Facebook SDK's AppEventsLogger: keeps what the app logs for tests.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppEventsLogger {
    /** What the app logged, one entry per logEvent in each list (value and parameters null when not given). */
    public static final List<String> loggedEvents = new CopyOnWriteArrayList<>();
    public static final List<Double> loggedValues = new CopyOnWriteArrayList<>();
    public static final List<Bundle> loggedParameters = new CopyOnWriteArrayList<>();
    /** How many times activateApp was called. */
    public static volatile int activateAppCount;

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    /**
     * Only counts calls here; the real activateApp starts app activation logging.
     */
    public static void activateApp(Application application) {
        activateAppCount++;
    }

    public void logEvent(String eventName) {
        log(eventName, null, null);
    }

    public void logEvent(String eventName, double valueToSum) {
        log(eventName, valueToSum, null);
    }

    public void logEvent(String eventName, Bundle parameters) {
        log(eventName, null, parameters);
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        log(eventName, valueToSum, parameters);
    }

    /**
     * The event is only recorded, never sent as the real logger sends it; the Bundle is copied so
     * later edits by the caller leave the record unchanged.
     */
    private static synchronized void log(String eventName, Double valueToSum, Bundle parameters) {
        loggedEvents.add(eventName);
        loggedValues.add(valueToSum);
        loggedParameters.add(parameters == null ? null : new Bundle(parameters));
    }

    /** Test hook: forgets what was logged. */
    public static void reset() {
        loggedEvents.clear();
        loggedValues.clear();
        loggedParameters.clear();
        activateAppCount = 0;
    }
}
