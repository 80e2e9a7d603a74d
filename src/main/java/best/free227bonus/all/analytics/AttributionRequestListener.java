/*
 * Handles the result of an AppsFlyer request. On success, it stores the AppsFlyer UID in the
 * session if none is stored yet. On error, it stores a formatted error text. In both cases, the
 * value goes to WebController.sendEvent only when session reporting is on. All state lives in
 * AppContext's single SessionData. The interleaved LifecycleHelper calls feed nothing into this
 * data flow.
 */
package best.free227bonus.all.analytics;

import android.util.ArrayMap;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;

import best.free227bonus.all.AppConfig;

final class AttributionRequestListener implements AppsFlyerRequestListener {

    @Override
    public void onSuccess() {
        LifecycleHelper.successEntry();
        LifecycleHelper.successEntryNext();

        LifecycleHelper.getTagThree();
        LifecycleHelper.beforeUidCheck();

        // The UID is fetched only while the stored one is blank, so repeated success callbacks
        // never overwrite it.
        if (StringUtils.isBlank(AppContext.getInstance().getSessionData().appsFlyerUid)) {
            try {
                // The Context comes from AppContext's current activity. If this call throws, the
                // empty catch swallows the error and the UID stays blank, so a later success
                // callback tries again. If sendEvent throws after the UID is stored, the event is
                // not sent again.
                String appsFlyerUid = AppsFlyerLib.getInstance().getAppsFlyerUID(AppContext.getInstance().getActivity());

                LifecycleHelper.afterUidFetch();
                LifecycleHelper.getFloatOne();
                LifecycleHelper.getTagFour();
                AppContext.getInstance().getSessionData().appsFlyerUid = appsFlyerUid;

                LifecycleHelper.getFloatNineteen();
                LifecycleHelper.getIntTwentyThree();
                LifecycleHelper.getIntFifteen();
                // The UID is stored whether or not reporting is on. Only the event depends on this
                // flag.
                if (AppContext.getInstance().getSessionData().reportingEnabled) {
                    LifecycleHelper.getTagOne();
                    LifecycleHelper.getTimeTwo();
                    LifecycleHelper.getFloatFifteen();
                    ArrayMap<String, String> params = new ArrayMap<>();
                    params.put(SessionData.decodeText(""), appsFlyerUid);
                    LifecycleHelper.getTagFiftyOne();
                    LifecycleHelper.getTimeTwenty();
                    WebController.getInstance().sendEvent(AppConfig.decodeString(""), params);
                }
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        LifecycleHelper.getTimeThirtyEight();
        // The text is built as decoded prefix, code, decoded separator, message. For code 40 and
        // message "x", it is the first label, then 40, then the second label, then x. A null
        // message becomes the text "null".
        String errorText = SessionData.decodeText("") + errorCode + AppConfig.decodeString("") + errorMessage;

        LifecycleHelper.getTimeFortyEight();
        LifecycleHelper.afterErrorFormat();
        LifecycleHelper.getFloatThirtySix();
        LifecycleHelper.getIntTwentyFour();
        LifecycleHelper.beforeErrorStore();
        // This is stored on every error and replaces any earlier error text.
        AppContext.getInstance().getSessionData().appsFlyerError = errorText;

        LifecycleHelper.getTimeTwentyOne();
        LifecycleHelper.printTagSixtyOne();
        LifecycleHelper.getTimeSeven();
        LifecycleHelper.afterErrorStore();
        LifecycleHelper.beforeErrorReport();
        LifecycleHelper.getFloatEleven();
        if (AppContext.getInstance().getSessionData().reportingEnabled) {
            LifecycleHelper.getFloatThirtyNine();
            LifecycleHelper.beforeErrorMap();
            ArrayMap<String, String> params = new ArrayMap<>();
            LifecycleHelper.getFloatTwentySeven();
            LifecycleHelper.printTagFortyNine();
            LifecycleHelper.beforeErrorPut();
            params.put(SessionData.decodeText(""), errorText);
            LifecycleHelper.printTagNineteen();
            LifecycleHelper.printTagTwentyFive();
            WebController.getInstance().sendEvent(AppConfig.decodeString(""), params);
        }
    }
}
