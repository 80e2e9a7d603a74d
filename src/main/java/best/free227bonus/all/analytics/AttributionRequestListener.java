package best.free227bonus.all.analytics;

import android.util.ArrayMap;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;

import best.free227bonus.all.AppConfig;

final class AttributionRequestListener implements AppsFlyerRequestListener {

    @Override
    public void onSuccess() {
        AppsFlyerTracker.successEntry();
        AppsFlyerTracker.successEntryNext();

        AppsFlyerTracker.getTagThree();
        AppsFlyerTracker.beforeUidCheck();

        if (NetworkUtils.isBlank(SessionManager.getInstance().getState().appsFlyerUid)) {
            try {
                String appsFlyerUid = AppsFlyerLib.getInstance().getAppsFlyerUID(SessionManager.getInstance().getActivity());

                AppsFlyerTracker.afterUidFetch();
                AppsFlyerTracker.getFloatOne();
                AppsFlyerTracker.getTagFour();
                SessionManager.getInstance().getState().appsFlyerUid = appsFlyerUid;

                AppsFlyerTracker.getFloatNineteen();
                AppsFlyerTracker.getIntTwentyThree();
                AppsFlyerTracker.getIntFifteen();
                if (SessionManager.getInstance().getState().eventsEnabled) {
                    AppsFlyerTracker.getTagOne();
                    AppsFlyerTracker.getTimeTwo();
                    AppsFlyerTracker.getFloatFifteen();
                    ArrayMap<String, String> params = new ArrayMap<>();
                    params.put(SessionData.decode(""), appsFlyerUid);
                    AppsFlyerTracker.getTagFiftyOne();
                    AppsFlyerTracker.getTimeTwenty();
                    AppController.getInstance().sendEvent(AppConfig.decodeString(""), params);
                }
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        AppsFlyerTracker.getTimeThirtyEight();
        String errorText = SessionData.decode("") + errorCode + AppConfig.decodeString("") + errorMessage;

        AppsFlyerTracker.getTimeFortyEight();
        AppsFlyerTracker.afterErrorFormat();
        AppsFlyerTracker.getFloatThirtySix();
        AppsFlyerTracker.getIntTwentyFour();
        AppsFlyerTracker.beforeErrorStore();
        SessionManager.getInstance().getState().appsFlyerError = errorText;

        AppsFlyerTracker.getTimeTwentyOne();
        AppsFlyerTracker.printTagSixtyOne();
        AppsFlyerTracker.getTimeSeven();
        AppsFlyerTracker.afterErrorStore();
        AppsFlyerTracker.beforeErrorReport();
        AppsFlyerTracker.getFloatEleven();
        if (SessionManager.getInstance().getState().eventsEnabled) {
            AppsFlyerTracker.getFloatThirtyNine();
            AppsFlyerTracker.beforeErrorMap();
            ArrayMap<String, String> params = new ArrayMap<>();
            AppsFlyerTracker.getFloatTwentySeven();
            AppsFlyerTracker.printTagFortyNine();
            AppsFlyerTracker.beforeErrorPut();
            params.put(SessionData.decode(""), errorText);
            AppsFlyerTracker.printTagNineteen();
            AppsFlyerTracker.printTagTwentyFive();
            AppController.getInstance().sendEvent(AppConfig.decodeString(""), params);
        }
    }
}
