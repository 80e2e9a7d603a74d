// Stand-in for the AppsFlyer SDK: the listener of AppsFlyerLib.startTracking.
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int errorCode, String errorMessage);
}
