// Stand-in for the Yandex AppMetrica SDK: no campaign. requestAppMetricaDeviceID answers onLoaded with
// `deviceId` (a random id); requestDeferredDeeplinkParameters answers onError(NO_REFERRER) unless a test
// has set `deferredDeeplinkParameters`. Both answers are posted to the main looper. The activation
// config and the reported events are kept for tests.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class YandexMetrica {
    /** Test hooks: the device id given, and the deferred deeplink parameters (null: no referrer). */
    public static volatile String deviceId = UUID.randomUUID().toString();
    public static volatile Map<String, String> deferredDeeplinkParameters;
    /** What the app gave: the activation config, auto tracking, and each reported event's name and attributes. */
    public static volatile YandexMetricaConfig activatedConfig;
    public static volatile boolean activityAutoTracking;
    public static final List<String> reportedEvents = new CopyOnWriteArrayList<>();
    public static final List<Map<String, Object>> reportedEventAttributes = new CopyOnWriteArrayList<>();

    private YandexMetrica() {
    }

    /**
     * Only stores the config; the context is ignored and nothing of the SDK starts.
     */
    public static void activate(Context context, YandexMetricaConfig config) {
        activatedConfig = config;
    }

    public static void enableActivityAutoTracking(Application application) {
        activityAutoTracking = true;
    }

    /**
     * Always answers onLoaded with the hook id, never onError as the real SDK can.
     */
    public static void requestAppMetricaDeviceID(AppMetricaDeviceIDListener listener) {
        String id = deviceId;
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoaded(id));
    }

    public static void requestDeferredDeeplinkParameters(DeferredDeeplinkParametersListener listener) {
        Map<String, String> parameters = deferredDeeplinkParameters;
        Handler main = new Handler(Looper.getMainLooper());
        if (parameters == null) {
            main.post(() -> listener.onError(DeferredDeeplinkParametersListener.Error.NO_REFERRER, "no referrer"));
        } else {
            main.post(() -> listener.onParametersLoaded(new HashMap<>(parameters)));
        }
    }

    /**
     * The event is recorded, not sent; the attributes are copied, and null attributes become an
     * empty map.
     */
    public static synchronized void reportEvent(String eventName, Map<String, Object> attributes) {
        reportedEvents.add(eventName);
        reportedEventAttributes.add(attributes == null ? Collections.emptyMap() : new HashMap<>(attributes));
    }

    /** Test hook: new random id, no referrer, nothing activated or reported. */
    public static void reset() {
        deviceId = UUID.randomUUID().toString();
        deferredDeeplinkParameters = null;
        activatedConfig = null;
        activityAutoTracking = false;
        reportedEvents.clear();
        reportedEventAttributes.clear();
    }
}
