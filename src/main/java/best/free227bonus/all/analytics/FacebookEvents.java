/*
 * Wraps the Facebook SDK. initSdk enables automatic initialization and event logging, activates
 * the logger for the current activity's application, then calls scheduleInit. scheduleInit posts a
 * delayed message to a DeepLinkHost handler on the main thread while the session has no deep-link
 * URL and its retry count is below maxRetries. logEvent maps an event name, an optional price and
 * optional string parameters onto the matching AppEventsLogger overload. Both paths read the
 * shared AppContext singleton.
 */
package best.free227bonus.all.analytics;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

public final class FacebookEvents {
    /**
     * Reassigned to a new DeepLinkHost on each scheduleInit call that passes its checks, so only
     * the most recent handler is referenced here.
     */
    static Handler initHandler;
    public static int deepLinkRetries = 2;
    /**
     * Compared against the session's retryCount: with a count of 3 the handler is scheduled, with
     * 4 or more it is not.
     */
    public static int maxRetries = 4;

    // Starts the deferred link handler while no link is stored and attempts remain.
    public static void scheduleInit() {
        logBegin();
        logStarted();
        try {
            // When the SDK is not initialized, for example after initSdk's setup failed, nothing
            // is scheduled and no error event is sent.
            if (FacebookSdk.isInitialized()) {
                if (StringUtils.isBlank(AppContext.getInstance().getSessionData().deepLinkUrl) && AppContext.getInstance().getSessionData().retryCount < maxRetries) {
                    logCheck();
                    offsetF6();
                    offsetF3();
                    initHandler = new DeepLinkHost(Looper.getMainLooper());
                    // Message what 0 is delivered to the handler about 250 ms later on the main
                    // thread.
                    initHandler.sendEmptyMessageDelayed(0, 250);
                }
            }
        } catch (Exception e) {
            ArrayMap<String, String> errorMap = new ArrayMap<>();
            currentTimeTag();
            errorMap.put(AppContext.decodeString(""), e.getMessage());
            getPrefix();
            WebController.getInstance().sendEvent(AppContext.decodeString(""), errorMap);
        }
    }

    public static long currentTimeKey() {
        return System.currentTimeMillis() + 553147063L;
    }

    static void logTrace() {
        System.out.println(AppContext.decodeString(""));
    }

    public static void logHeader() {
        System.out.println(AppContext.decodeString(""));
    }

    public static String getTagName() {
        return AppContext.decodeString("");
    }

    public static void logPrepare() {
        currentTimeKey();
        System.out.println(AppContext.decodeString(""));
    }

    /**
     * Chooses the logger overload by price and payload. Price 9.99 with two parameters calls
     * logEvent(name, 9.99, bundle), while price 0 with a null map calls logEvent(name). A negative
     * price is treated the same as zero.
     */
    public static void logEvent(String eventName, float price, ArrayMap<String, String> customParams) {
        logHeader();
        offsetI4();
        try {
            if (FacebookSdk.isInitialized() && !StringUtils.isBlank(eventName)) {
                AppEventsLogger fbLogger = AppEventsLogger.newLogger(AppContext.getInstance().getActivity());
                Bundle payload = new Bundle();
                // A null map leaves the bundle empty, so only the name-only and name-with-price
                // overloads can be reached.
                if (customParams != null) {
                    logPrepare();
                    for (int i = 0; i < customParams.size(); i++) {
                        offsetI8();
                        payload.putString(customParams.keyAt(i), customParams.valueAt(i));
                    }
                    if (price > 0) {
                        // When a positive price is given and the map holds this key, a further
                        // fixed pair is written into the bundle, replacing any value already
                        // copied under the same key.
                        if (customParams.containsKey(AppContext.decodeString(""))) {
                            offsetI1();
                            payload.putString(AppContext.decodeString(""), AppContext.decodeString(""));
                        }
                    }
                }
                logSend();
                if (price > 0) {
                    if (payload.size() > 0) {
                        fbLogger.logEvent(eventName, price, payload);
                    } else {
                        currentTimeSeed();
                        offsetF4();
                        fbLogger.logEvent(eventName, price);
                    }
                } else {
                    currentTimeSalt();
                    if (payload.size() > 0) {
                        logSummary();
                        fbLogger.logEvent(eventName, payload);
                    } else {
                        fbLogger.logEvent(eventName);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public static long currentTimeSeed() {
        return System.currentTimeMillis() + -162027775L;
    }

    private static void logStarted() {
        System.out.println(AppContext.decodeString(""));
    }

    /**
     * Exceptions from setup are ignored and scheduleInit still runs. Because scheduleInit
     * re-checks isInitialized, a failed setup means no handler is posted.
     */
    public static void initSdk() {
        try {
            FacebookSdk.setAutoInitEnabled(true);
            FacebookSdk.setAutoLogAppEventsEnabled(true);
            logAutoInit();
            FacebookSdk.fullyInitialize();
            AppEventsLogger.activateApp(AppContext.getInstance().getActivity().getApplication());
        } catch (Exception ignored) {
        }
        getSuffix();
        scheduleInit();
    }

    private static void logBegin() {
        System.out.println(AppContext.decodeString(""));
    }

    protected static void logFinish() {
        System.out.println(AppContext.decodeString(""));
    }

    static long currentTimeNonce() {
        return System.currentTimeMillis() + 1020948421L;
    }

    public static long currentTimeSalt() {
        return System.currentTimeMillis() + 837416611L;
    }

    public static void logCheck() {
        System.out.println(AppContext.decodeString(""));
    }

    protected static String getKeyName() {
        return AppContext.decodeString("");
    }

    private static String getSuffix() {
        return AppContext.decodeString("");
    }

    private static long currentTimeTag() {
        return System.currentTimeMillis() + 541617466L;
    }

    protected static void logAutoInit() {
        System.out.println(AppContext.decodeString(""));
    }

    private static void logSend() {
        System.out.println(AppContext.decodeString(""));
    }

    /**
     * Returns a fixed float; the getKeyName call has no effect on the result.
     */
    public static float getRatio() {
        getKeyName();
        return -9.6904064E08F;
    }

    public static void logReset() {
        System.out.println(AppContext.decodeString(""));
    }

    protected static String getLabel() {
        return AppContext.decodeString("");
    }

    protected static void logSetup() {
        System.out.println(AppContext.decodeString(""));
    }

    public static void logSummary() {
        System.out.println(AppContext.decodeString(""));
    }

    protected static String getPrefix() {
        return AppContext.decodeString("");
    }

    /**
     * The offset methods return fixed constants and touch no state, so calls to them leave
     * logEvent and scheduleInit unaffected.
     */
    public static float offsetF1() {
        return 6.0622624E07F;
    }

    public static int offsetI1() {
        return -1370363505;
    }

    static float offsetF2() {
        return 1.0258678E09F;
    }

    static int offsetI2() {
        return -1844332127;
    }

    public static float offsetF3() {
        return -2.74064E08F;
    }

    protected static int offsetI3() {
        return -252545455;
    }

    public static int offsetI4() {
        return -2115341271;
    }

    public static int offsetI5() {
        return -904623902;
    }

    protected static int offsetI6() {
        return -1066563277;
    }

    public static float offsetF4() {
        return -4.1325878E08F;
    }

    protected static int offsetI7() {
        return -1019627941;
    }

    static float offsetF5() {
        return 1.179718E09F;
    }

    private static float offsetF6() {
        return -4.4819616E08F;
    }

    public static int offsetI8() {
        return -1252066874;
    }

    /**
     * Each of these returns the current wall-clock time in milliseconds shifted by its own
     * constant, reading and changing no state.
     */
    static long jsonOffset() {
        return System.currentTimeMillis() + -1390402503L;
    }

    static long keyOffset() {
        return System.currentTimeMillis() + 1309170706L;
    }

    static long keysOffset() {
        return System.currentTimeMillis() + -129515976L;
    }

    /**
     * Writes one decoded string to standard output; like the other log helpers it does not depend
     * on SDK state.
     */
    static void logStop() {
        System.out.println(AppContext.decodeString(""));
    }

    static long paramsOffset() {
        return System.currentTimeMillis() + -1054718958L;
    }

    static void prepareDeepLinkFetch() {
        System.out.println(AppContext.decodeString(""));
    }

    static float resetFactor() {
        return 1.5815946E09f;
    }

    static long resetOffset() {
        return System.currentTimeMillis() + 1640913172L;
    }

    static long retryOffset() {
        return System.currentTimeMillis() + 20999255L;
    }
}
