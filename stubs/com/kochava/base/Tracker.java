// Stand-in for the Kochava SDK's Tracker: an organic install. Once configured, getAttribution()
// gives `attribution` ({"attribution":"false"}) and the configured listener is told it (posted to the
// main looper); before, getAttribution() gives "". Sent events are kept for tests.
package com.kochava.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Tracker {
    public static final String ORGANIC = "{\"attribution\":\"false\"}";

    /** Test hook: the attribution JSON given once configured. */
    public static volatile String attribution = ORGANIC;
    /** What the app gave: the app GUID of configure, and each sent event. */
    public static volatile String appGuid;
    public static final List<Event> sentEvents = new CopyOnWriteArrayList<>();

    private static volatile boolean configured;

    private Tracker() {
    }

    /**
     * Nothing is reported to Kochava and the context is ignored; the listener gets the attribution
     * read at configure time.
     */
    public static void configure(Configuration configuration) {
        appGuid = configuration.appGuid;
        configured = true;
        AttributionUpdateListener listener = configuration.listener;
        String answer = attribution;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAttributionUpdated(answer));
        }
    }

    public static String getAttribution() {
        return configured ? attribution : "";
    }

    /**
     * Only kept in sentEvents, whereas the real tracker sends the event to Kochava.
     */
    public static void sendEvent(Event event) {
        sentEvents.add(event);
    }

    /** Test hook: unconfigured, organic, nothing sent. */
    public static void reset() {
        attribution = ORGANIC;
        appGuid = null;
        sentEvents.clear();
        configured = false;
    }

    public static final class Configuration {
        String appGuid;
        AttributionUpdateListener listener;

        public Configuration(Context context) {
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }

        public Configuration setAttributionUpdateListener(AttributionUpdateListener listener) {
            this.listener = listener;
            return this;
        }
    }

    /** An event; its fields are what the app set, for tests to read. */
    public static final class Event {
        public final int eventType;
        public String registrationMethod;
        public String contentType;
        public double price;
        public String currency;

        public Event(int eventType) {
            this.eventType = eventType;
        }

        public Event setRegistrationMethod(String registrationMethod) {
            this.registrationMethod = registrationMethod;
            return this;
        }

        public Event setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Event setPrice(double price) {
            this.price = price;
            return this;
        }

        public Event setCurrency(String currency) {
            this.currency = currency;
            return this;
        }
    }
}
