package best.free227bonus.all.analytics;

import android.util.ArrayMap;

import com.appsflyer.AppsFlyerConversionListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

final class AppsFlyerDataListener implements AppsFlyerConversionListener {

    @Override
    public void onConversionDataSuccess(Map conversionData) {

        LifecycleHelper.noteConversionData();
        LifecycleHelper.readConversionFlags();
        LifecycleHelper.checkConversionState();

        if (conversionData != null && conversionData.size() > 0) {

            try {

                if (conversionData.containsKey(SessionManager.decodeKey(""))){

                    LifecycleHelper.noteFilteredKey();
                    LifecycleHelper.prepareKeyRemoval();

                    conversionData.remove(Labels.decodeString(""));

                }

                LifecycleHelper.prepareConversionJson();
                LifecycleHelper.resetConversionCache();

                Gson gson = new GsonBuilder().create();

                String conversionDataJsonString = gson.toJson(conversionData);

                LifecycleHelper.recordConversionTime();
                LifecycleHelper.compareConversionCache();

                if (!StringUtils.equalsNullable(SessionManager.getInstance().getSessionData().conversionData, conversionDataJsonString)) {

                    LifecycleHelper.noteConversionChange();
                    LifecycleHelper.clearConversionFlag();

                    SessionManager.getInstance().getSessionData().conversionData = conversionDataJsonString;

                    LifecycleHelper.saveConversionState();

                    if (SessionManager.getInstance().getSessionData().isActive) {

                        LifecycleHelper.beginConversionEvent();

                        ArrayMap<String, String> data = new ArrayMap<>();

                        LifecycleHelper.prepareConversionPayload();
                        LifecycleHelper.finishConversionPayload();

                        data.put(SessionManager.decodeKey(""), conversionDataJsonString);

                        WebController.getInstance().sendEvent(Labels.decodeString(""), data);

                    }

                }

            } catch (Exception e) {
                // Conversion data that cannot be serialized is ignored
            }


        }
    }

    @Override
    public void onConversionDataFail(String errorMessage) {

        LifecycleHelper.noteConversionFailure();
        LifecycleHelper.readConversionErrorCount();
        LifecycleHelper.checkConversionErrorState();
        LifecycleHelper.stampConversionError();

        SessionManager.getInstance().getSessionData().conversionFailure = errorMessage;

        LifecycleHelper.saveConversionErrorState();
        LifecycleHelper.notifyConversionError();
        LifecycleHelper.checkConversionErrorSession();

        if (SessionManager.getInstance().getSessionData().isActive) {

            LifecycleHelper.beginConversionErrorEvent();
            LifecycleHelper.tagConversionErrorEvent();

            ArrayMap<String, String> data = new ArrayMap<>();

            LifecycleHelper.prepareConversionErrorPayload();
            LifecycleHelper.sizeConversionErrorPayload();

            data.put(SessionManager.decodeKey(""), errorMessage);

            LifecycleHelper.finishConversionErrorPayload();
            LifecycleHelper.beforeConversionErrorSend();

            WebController.getInstance().sendEvent(Labels.decodeString(""), data);

        }

    }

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

                if (!StringUtils.equalsNullable(SessionManager.getInstance().getSessionData().appsFlyerData, attributionJsonString)) {

                    LifecycleHelper.noteAttributionChange();
                    LifecycleHelper.clearAttributionFlag();

                    SessionManager.getInstance().getSessionData().appsFlyerData = attributionJsonString;

                    LifecycleHelper.saveAttributionState();
                    LifecycleHelper.notifyAttributionSaved();
                    LifecycleHelper.updateOpenCounter();
                    LifecycleHelper.refreshOpenTimestamp();
                    LifecycleHelper.checkSessionActive();

                    if (SessionManager.getInstance().getSessionData().isActive) {

                        LifecycleHelper.beginAttributionEvent();
                        LifecycleHelper.stampAttributionEvent();
                        LifecycleHelper.tagAttributionEvent();

                        ArrayMap<String, String> data = new ArrayMap<>();

                        LifecycleHelper.prepareAttributionPayload();
                        LifecycleHelper.sizeAttributionPayload();

                        data.put(SessionManager.decodeKey(""), attributionJsonString);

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

    @Override
    public void onAttributionFailure(String errorMessage) {

        LifecycleHelper.noteAttributionFailure();
        LifecycleHelper.readFailureCount();

        SessionManager.getInstance().getSessionData().attributionFailure = errorMessage;

        LifecycleHelper.saveFailureState();
        LifecycleHelper.stampFailureTime();

        if (SessionManager.getInstance().getSessionData().isActive) {

            LifecycleHelper.beginFailureEvent();
            LifecycleHelper.tagFailureEvent();

            ArrayMap<String, String> data = new ArrayMap<>();

            LifecycleHelper.prepareFailurePayload();
            LifecycleHelper.sizeFailurePayload();
            LifecycleHelper.checkFailureLimit();
            LifecycleHelper.logFailureReason();

            data.put(SessionManager.decodeKey(""), errorMessage);

            LifecycleHelper.finishFailurePayload();
            LifecycleHelper.beforeFailureSend();

            WebController.getInstance().sendEvent(Labels.decodeString(""), data);

        }

    }
}
