// Stand-in for the Yandex AppMetrica SDK: the listener of YandexMetrica.requestDeferredDeeplinkParameters.
package com.yandex.metrica;

import java.util.Map;

public interface DeferredDeeplinkParametersListener {
    enum Error {
        NO_REFERRER
    }

    void onParametersLoaded(Map<String, String> parameters);

    void onError(Error error, String message);
}
