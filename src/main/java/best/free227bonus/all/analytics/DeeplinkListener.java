package best.free227bonus.all.analytics;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yandex.metrica.DeferredDeeplinkParametersListener;

import java.util.Map;

final class DeeplinkListener implements DeferredDeeplinkParametersListener {
    @Override
    public void onParametersLoaded(Map<String, String> parameters) {
        YandexMetricaHelper.getKey();
        YandexMetricaHelper.logTag();
        YandexMetricaHelper.getScaleFactor();
        Gson gson = new GsonBuilder().create();
        YandexMetricaHelper.logDebug();
        String jsonString = gson.toJson(parameters);
        AppCore.getInstance().getState().deeplinkParams = jsonString;
        if (AppCore.getInstance().getState().eventsEnabled) {
            ArrayMap<String, String> eventData = new ArrayMap<>();
            eventData.put(NetworkUtils.xorDecode(""), jsonString);
            YandexMetricaHelper.egGetValue();
            YandexMetricaHelper.getIndex();
            AppController.getInstance().sendEvent(best.free227bonus.all.AppConfig.decodeString(""), eventData);
        }
    }

    @Override
    public void onError(DeferredDeeplinkParametersListener.Error error, String message) {
    }
}
