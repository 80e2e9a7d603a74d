// Stand-in for the Yandex AppMetrica SDK: the listener of YandexMetrica.requestAppMetricaDeviceID.
package com.yandex.metrica;

public interface AppMetricaDeviceIDListener {
    enum Reason {
        UNKNOWN
    }

    void onLoaded(String deviceId);

    void onError(Reason reason);
}
