/*
 * Receives deferred deep-link parameters from AppMetrica and serializes the whole map to JSON with
 * Gson. The JSON is stored on the shared session data, and it is also sent as a one-entry event
 * only when reporting is enabled there.
 */
package best.free227bonus.all.analytics;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yandex.metrica.DeferredDeeplinkParametersListener;

import java.util.Map;

import best.free227bonus.all.AppConfig;

final class DeeplinkListener implements DeferredDeeplinkParametersListener {
    @Override
    public void onParametersLoaded(Map<String, String> parameters) {
        UiTracker.getKey();
        UiTracker.logTag();
        UiTracker.getScaleFactor();
        Gson gson = new GsonBuilder().create();
        UiTracker.logDebug();
        String jsonString = gson.toJson(parameters);
        // Stored before the reporting check, so the JSON is kept even when no event is sent.
        AppContext.getInstance().getSessionData().deeplinkParams = jsonString;
        if (AppContext.getInstance().getSessionData().reportingEnabled) {
            ArrayMap<String, String> eventData = new ArrayMap<>();
            eventData.put(StringUtils.xorDecode(""), jsonString);
            UiTracker.getValue();
            UiTracker.getIndex();
            WebController.getInstance().sendEvent(AppConfig.decodeString(""), eventData);
        }
    }

    /**
     * SDK errors are dropped, leaving deeplinkParams unchanged.
     */
    @Override
    public void onError(DeferredDeeplinkParametersListener.Error error, String message) {
    }
}
