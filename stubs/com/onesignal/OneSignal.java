// Stand-in for the OneSignal SDK: a subscribed device with a user id and push token (random UUIDs);
// setExternalUserId reports the id as set ({"push":{"success":true}}, posted to the main looper).
// The external user id and tags the app sends are kept for tests.
package com.onesignal;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class OneSignal {
    /** Test hooks: the subscription ids given (null: not known yet). */
    public static volatile String userId = UUID.randomUUID().toString();
    public static volatile String pushToken = UUID.randomUUID().toString();
    /** What the app sent: the last external user id, and the tags (key to value). */
    public static volatile String externalUserId;
    public static final Map<String, String> tags = Collections.synchronizedMap(new LinkedHashMap<>());

    public interface OSExternalUserIdUpdateCompletionHandler {
        void onComplete(JSONObject results);
    }

    private OneSignal() {
    }

    /**
     * Always reports push success without contacting OneSignal; with a null handler the id is only
     * recorded.
     */
    public static void setExternalUserId(String id, OSExternalUserIdUpdateCompletionHandler handler) {
        externalUserId = id;
        if (handler == null) {
            return;
        }
        JSONObject results = new JSONObject();
        try {
            results.put("push", new JSONObject().put("success", true));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> handler.onComplete(results));
    }

    /**
     * Only stored in the map, whereas the real SDK sends the tag to OneSignal.
     */
    public static void sendTag(String key, String value) {
        tags.put(key, value);
    }

    public static OSPermissionSubscriptionState getPermissionSubscriptionState() {
        return new OSPermissionSubscriptionState(new OSSubscriptionState(userId, pushToken));
    }

    /** Test hook: new random ids, nothing sent. */
    public static void reset() {
        userId = UUID.randomUUID().toString();
        pushToken = UUID.randomUUID().toString();
        externalUserId = null;
        tags.clear();
    }
}
