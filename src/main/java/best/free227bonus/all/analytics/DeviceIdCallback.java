package best.free227bonus.all.analytics;

import android.util.ArrayMap;

import com.yandex.metrica.AppMetricaDeviceIDListener;

/**
 * Receives the AppMetrica device ID, stores it in session data and, if reporting is enabled, sends
 * it as the only parameter of a WebController event. onError does nothing, so after an error
 * deviceId keeps its earlier value (null unless set before) and no event is sent.
 */
final class DeviceIdCallback implements AppMetricaDeviceIDListener {
    @Override
    public void onError(AppMetricaDeviceIDListener.Reason reason) {
    }

    @Override
    public void onLoaded(String deviceId) {
        // The ID is stored before the reporting check, so it is kept even when nothing is sent.
        AppContext.getInstance().getSessionData().deviceId = deviceId;
        UiTracker.getScoreValue();
        UiTracker.getChannelId();
        if (AppContext.getInstance().getSessionData().reportingEnabled) {
            ArrayMap<String, String> params = new ArrayMap<>();
            UiTracker.getTimestampDate();
            UiTracker.getWeight();
            UiTracker.getTimeOffset();
            params.put(AppContext.decodeString(""), deviceId);
            UiTracker.getOffsetMillis();
            UiTracker.getVersionString();
            WebController.getInstance().sendEvent(Labels.decodeString(""), params);
        }
    }
}
