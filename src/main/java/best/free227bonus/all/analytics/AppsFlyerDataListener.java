/*
 * Receives AppsFlyer conversion and attribution callbacks and writes each result into the shared
 * session data from AppContext. When the session's reportingEnabled flag is set, it also forwards
 * the result as an event through WebController. The two success callbacks serialize the incoming
 * map to JSON with Gson and act only when that JSON differs from the value the session already
 * holds, so an identical payload arriving again is neither stored again nor resent. The two
 * failure callbacks store and report the error message on every call. Each event carries a single
 * string entry in an ArrayMap.
 */
package best.free227bonus.all.analytics;

import android.util.ArrayMap;

import com.appsflyer.AppsFlyerConversionListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

/**
 * Instances are handed to the AppsFlyer SDK, which invokes these callbacks; the class has no
 * fields, so all remembered state lives in the session object.
 */
final class AppsFlyerDataListener implements AppsFlyerConversionListener {

    @Override
    public void onConversionDataSuccess(Map conversionData) {

        LifecycleHelper.noteConversionData();
        LifecycleHelper.readConversionFlags();
        LifecycleHelper.checkConversionState();

        // A null or empty map is ignored, leaving the stored conversion JSON untouched; only the
        // LifecycleHelper calls above this check run in that case.
        if (conversionData != null && conversionData.size() > 0) {

            try {

                // When the map holds the key decoded here, an entry is removed before
                // serialization, so the removed key never reaches the stored or sent JSON; the map
                // passed in by the SDK is changed in place.
                if (conversionData.containsKey(AppContext.decodeString(""))){

                    LifecycleHelper.noteFilteredKey();
                    LifecycleHelper.prepareKeyRemoval();

                    conversionData.remove(Labels.decodeString(""));

                }

                LifecycleHelper.prepareConversionJson();
                LifecycleHelper.resetConversionCache();

                Gson gson = new GsonBuilder().create();

                // Key order in the JSON follows the map's iteration order, so the same entries in
                // a different order give a different string and count as a change below.
                String conversionDataJsonString = gson.toJson(conversionData);

                LifecycleHelper.recordConversionTime();
                LifecycleHelper.compareConversionCache();

                // Change test against the session copy: if the first callback stores a JSON string
                // and a second callback brings the same string, the comparison matches and nothing
                // is stored or sent the second time.
                if (!StringUtils.equalsNullable(AppContext.getInstance().getSessionData().conversionData, conversionDataJsonString)) {

                    LifecycleHelper.noteConversionChange();
                    LifecycleHelper.clearConversionFlag();

                    // The session is updated before the event is sent, so if sendEvent throws, the
                    // catch below swallows it, the new value stays stored, and a later identical
                    // payload is not resent.
                    AppContext.getInstance().getSessionData().conversionData = conversionDataJsonString;

                    LifecycleHelper.saveConversionState();

                    // With reporting off, the value is still stored, so enabling reporting later
                    // does not send a payload that is already stored.
                    if (AppContext.getInstance().getSessionData().reportingEnabled) {

                        LifecycleHelper.beginConversionEvent();

                        ArrayMap<String, String> data = new ArrayMap<>();

                        LifecycleHelper.prepareConversionPayload();
                        LifecycleHelper.finishConversionPayload();

                        data.put(AppContext.decodeString(""), conversionDataJsonString);

                        WebController.getInstance().sendEvent(Labels.decodeString(""), data);

                    }

                }

            } catch (Exception e) {
                // Conversion data that cannot be serialized is ignored
            }


        }
    }

    /**
     * No change check here: every failure overwrites conversionFailure and, when reporting is on,
     * sends an event, even when the message repeats; a null message is stored and sent as is.
     */
    @Override
    public void onConversionDataFail(String errorMessage) {

        LifecycleHelper.noteConversionFailure();
        LifecycleHelper.readConversionErrorCount();
        LifecycleHelper.checkConversionErrorState();
        LifecycleHelper.stampConversionError();

        AppContext.getInstance().getSessionData().conversionFailure = errorMessage;

        LifecycleHelper.saveConversionErrorState();
        LifecycleHelper.notifyConversionError();
        LifecycleHelper.checkConversionErrorSession();

        if (AppContext.getInstance().getSessionData().reportingEnabled) {

            LifecycleHelper.beginConversionErrorEvent();
            LifecycleHelper.tagConversionErrorEvent();

            ArrayMap<String, String> data = new ArrayMap<>();

            LifecycleHelper.prepareConversionErrorPayload();
            LifecycleHelper.sizeConversionErrorPayload();

            data.put(AppContext.decodeString(""), errorMessage);

            LifecycleHelper.finishConversionErrorPayload();
            LifecycleHelper.beforeConversionErrorSend();

            WebController.getInstance().sendEvent(Labels.decodeString(""), data);

        }

    }

    /**
     * Same store-on-change and send pattern as onConversionDataSuccess, but the result goes to
     * appsFlyerData and no key is removed first.
     */
    @Override
    public void onAppOpenAttribution(Map attributionData) {

        if (attributionData != null && attributionData.size() > 0) {

            try {

                LifecycleHelper.checkOpenState();
                LifecycleHelper.loadOpenConfig();
                LifecycleHelper.markOpenStart();

                Gson gson = new GsonBuilder().create();

                LifecycleHelper.prepareSerializer();
                LifecycleHelper.readSerializerFlags();
                LifecycleHelper.resetSerializerCache();
                LifecycleHelper.trimAttributionMap();
                LifecycleHelper.countAttributionKeys();
                LifecycleHelper.logAttributionKeys();
                LifecycleHelper.measureAttributionSize();
                LifecycleHelper.validateAttributionMap();

                String attributionJsonString = gson.toJson(attributionData);

                LifecycleHelper.afterAttributionSerialized();
                LifecycleHelper.hashAttributionJson();
                LifecycleHelper.encodeAttributionJson();
                LifecycleHelper.recordAttributionTime();
                LifecycleHelper.compareAttributionCache();
                LifecycleHelper.loadStoredAttribution();

                // Only a JSON string that differs from appsFlyerData leads to the store and send
                // below; an equal string ends the call here.
                if (!StringUtils.equalsNullable(AppContext.getInstance().getSessionData().appsFlyerData, attributionJsonString)) {

                    LifecycleHelper.noteAttributionChange();
                    LifecycleHelper.clearAttributionFlag();

                    AppContext.getInstance().getSessionData().appsFlyerData = attributionJsonString;

                    LifecycleHelper.saveAttributionState();
                    LifecycleHelper.notifyAttributionSaved();
                    LifecycleHelper.updateOpenCounter();
                    LifecycleHelper.refreshOpenTimestamp();
                    LifecycleHelper.checkSessionActive();

                    if (AppContext.getInstance().getSessionData().reportingEnabled) {

                        LifecycleHelper.beginAttributionEvent();
                        LifecycleHelper.stampAttributionEvent();
                        LifecycleHelper.tagAttributionEvent();

                        ArrayMap<String, String> data = new ArrayMap<>();

                        LifecycleHelper.prepareAttributionPayload();
                        LifecycleHelper.sizeAttributionPayload();

                        data.put(AppContext.decodeString(""), attributionJsonString);

                        LifecycleHelper.finishAttributionPayload();
                        LifecycleHelper.logAttributionPayload();
                        LifecycleHelper.checkPayloadLimit();
                        LifecycleHelper.scheduleAttributionEvent();
                        LifecycleHelper.countAttributionEvents();
                        LifecycleHelper.beforeAttributionSend();

                        WebController.getInstance().sendEvent(Labels.decodeString(""), data);

                    }

                }

            } catch (Exception e) {
                // Attribution data that cannot be serialized is ignored
            }

        }

    }

    /**
     * Like onConversionDataFail, each call overwrites attributionFailure and, when reporting is
     * on, sends the message without comparing it to the previous one.
     */
    @Override
    public void onAttributionFailure(String errorMessage) {

        LifecycleHelper.noteAttributionFailure();
        LifecycleHelper.readFailureCount();

        AppContext.getInstance().getSessionData().attributionFailure = errorMessage;

        LifecycleHelper.saveFailureState();
        LifecycleHelper.stampFailureTime();

        if (AppContext.getInstance().getSessionData().reportingEnabled) {

            LifecycleHelper.beginFailureEvent();
            LifecycleHelper.tagFailureEvent();

            ArrayMap<String, String> data = new ArrayMap<>();

            LifecycleHelper.prepareFailurePayload();
            LifecycleHelper.sizeFailurePayload();
            LifecycleHelper.checkFailureLimit();
            LifecycleHelper.logFailureReason();

            data.put(AppContext.decodeString(""), errorMessage);

            LifecycleHelper.finishFailurePayload();
            LifecycleHelper.beforeFailureSend();

            WebController.getInstance().sendEvent(Labels.decodeString(""), data);

        }

    }
}
