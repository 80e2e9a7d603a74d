// Stand-in for the AppsFlyer SDK: an organic install. startTracking reports success to its request
// listener, then hands the conversion listener given to init an organic answer (af_status=Organic),
// both posted to the main looper. Tracked in-app events are kept for tests.
package com.appsflyer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    /** What the app gave: the dev key of init, and each trackEvent's name and values (same order). */
    public static volatile String devKey;
    public static final List<String> trackedEvents = new CopyOnWriteArrayList<>();
    public static final List<Map<String, Object>> trackedEventValues = new CopyOnWriteArrayList<>();
    /** Test hooks: the conversion data handed to the listener (a copy each time), and the AppsFlyer id. */
    public static volatile Map<String, Object> conversionData = organic();
    public static volatile String appsFlyerUid = newUid();

    private volatile AppsFlyerConversionListener conversionListener;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String key, AppsFlyerConversionListener listener, Context context) {
        devKey = key;
        conversionListener = listener;
        return this;
    }

    /**
     * The key and context are ignored and nothing is sent. The request listener always gets
     * onSuccess, never onError, and the conversion data comes from the static test hook; the real
     * SDK contacts its servers.
     */
    public void startTracking(Context context, String key, AppsFlyerRequestListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (listener != null) {
            main.post(listener::onSuccess);
        }
        AppsFlyerConversionListener conversion = conversionListener;
        Map<String, Object> data = conversionData;
        if (conversion != null && data != null) {
            main.post(() -> conversion.onConversionDataSuccess(new HashMap<>(data)));
        }
    }

    /**
     * Only records the event locally, whereas the SDK sends it to its servers.
     */
    public synchronized void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        trackedEvents.add(eventName);
        trackedEventValues.add(eventValues == null ? Collections.emptyMap() : new HashMap<>(eventValues));
    }

    public String getAppsFlyerUID(Context context) {
        return appsFlyerUid;
    }

    /** Test hook: forgets what was logged and given, back to an organic install. */
    public static void reset() {
        devKey = null;
        trackedEvents.clear();
        trackedEventValues.clear();
        conversionData = organic();
        appsFlyerUid = newUid();
        INSTANCE.conversionListener = null;
    }

    private static Map<String, Object> organic() {
        Map<String, Object> data = new HashMap<>();
        data.put("af_status", "Organic");
        data.put("af_message", "organic install");
        data.put("is_first_launch", true);
        return data;
    }

    private static String newUid() {
        return System.currentTimeMillis() + "-" + (UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE);
    }
}
