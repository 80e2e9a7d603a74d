package best.free227bonus.all.analytics;

import java.util.Date;
import android.os.Handler;
import android.os.Looper;

// OneSignal: the push token and user id poll, the event once both are known, the external user id and tag
final class ConsentTracker {
    static Handler idsPollHandler;
    static Handler sessionHandler;
    static Handler subscriptionPollHandler;
    static int pollCount;
    static int tickCount;
    static int idsPollCount;

    private ConsentTracker() {
    }

    static void start() {
        idsPollHandler = new PollHandler(Looper.getMainLooper());
        sessionHandler = new SessionHost(Looper.getMainLooper());
        subscriptionPollHandler = new SubscriptionPollHandler(Looper.getMainLooper());
        idsPollHandler.sendEmptyMessage(0);
        sessionHandler.sendEmptyMessage(0);
        subscriptionPollHandler.sendEmptyMessage(0);
    }

    static long adjustScheduleOffset() {
        return System.currentTimeMillis() + 460177535L;
    }

    static long adjustTimeOffset() {
        return System.currentTimeMillis() + -1581370866L;
    }

    static void beginShutdown() {
        System.out.println(AppContext.decodeString(""));
    }

    static Date buildDateStamp() {
        Date date = new Date();
        date.setTime(1167033158191L);
        return date;
    }

    static Date buildShutdownDate() {
        Date date = new Date();
        date.setTime(1299125972317L);
        return date;
    }

    static void checkSubscription() {
        System.out.println(AppContext.decodeString(""));
    }

    static void clearCachedText() {
        System.out.println(AppContext.decodeString(""));
    }

    static int computeCodeAfterTag() {
        return 1094512910;
    }

    static int computeDelayCode() {
        return -1916260549;
    }

    static int computeRetryCode() {
        return -1700750785;
    }

    static int computeShutdownCode() {
        return 1311664234;
    }

    static int computeTagCode() {
        return -1711240716;
    }

    static int computeTokenHash() {
        return 1382021275;
    }

    static int computeUserCode() {
        return -1415450429;
    }

    static int computeUserHash() {
        return 1812209985;
    }

    static int computeUserIdCode() {
        return -2074363254;
    }

    static long currentTimeOffset() {
        return System.currentTimeMillis() + -1448475778L;
    }

    static long errorTimeOffset() {
        return System.currentTimeMillis() + 1979086375L;
    }

    static void evaluateCompletion() {
        System.out.println(AppContext.decodeString(""));
    }

    static void finishSubscriptionCheck() {
        System.out.println(AppContext.decodeString(""));
    }

    static void flushTokenLog() {
        System.out.println(AppContext.decodeString(""));
    }

    static String getErrorText() {
        return AppContext.decodeString("");
    }

    static String getTextAfterUserId() {
        return AppContext.decodeString("");
    }

    static void logEventReady() {
        System.out.println(AppContext.decodeString(""));
    }

    static void logEventSent() {
        System.out.println(AppContext.decodeString(""));
    }

    static void logHandlerCleared() {
        System.out.println(AppContext.decodeString(""));
    }

    static void logIdsAdding() {
        System.out.println(AppContext.decodeString(""));
    }

    static void logIdsChecked() {
        System.out.println(AppContext.decodeString(""));
    }

    static void logIdsReady() {
        System.out.println(AppContext.decodeString(""));
    }

    static void logMapCreated() {
        System.out.println(AppContext.decodeString(""));
    }

    static void logPollStart() {
        System.out.println(AppContext.decodeString(""));
    }

    static void logPollTick() {
        System.out.println(AppContext.decodeString(""));
    }

    static void logSessionRead() {
        System.out.println(AppContext.decodeString(""));
    }

    static void noteLongDelay() {
        System.out.println(AppContext.decodeString(""));
    }

    static void noteMediumDelay() {
        System.out.println(AppContext.decodeString(""));
    }

    static void notePollAttempt() {
        System.out.println(AppContext.decodeString(""));
    }

    static void notePushTokenChange() {
        System.out.println(AppContext.decodeString(""));
    }

    static void noteUserIdChange() {
        System.out.println(AppContext.decodeString(""));
    }

    static void preparePoll() {
        System.out.println(AppContext.decodeString(""));
    }

    static void printCheckResult() {
        System.out.println(AppContext.decodeString(""));
    }

    static void printPushToken() {
        System.out.println(AppContext.decodeString(""));
    }

    static void printRetry() {
        System.out.println(AppContext.decodeString(""));
    }

    static void printStatus() {
        System.out.println(AppContext.decodeString(""));
    }

    static void printSubscriptionInfo() {
        System.out.println(AppContext.decodeString(""));
    }

    static void printTickStart() {
        System.out.println(AppContext.decodeString(""));
    }

    static float readBiasFactor() {
        return -2.1970784E08f;
    }

    static float readDelayScale() {
        return -2.2004107E08f;
    }

    static float readFactor() {
        return 1.3145413E09f;
    }

    static float readRetryScale() {
        return -1.1648105E08f;
    }

    static float readScale() {
        return -4.4973196E08f;
    }

    static float readScaleAfterUserId() {
        return -1.1344535E09f;
    }

    static float readScaleBeforeTag() {
        return 1.3565617E08f;
    }

    static float readScaleForTag() {
        return -1.9719572E09f;
    }

    static float readScaleOnPending() {
        return -4.2079773E08f;
    }

    static float readScaleOnTick() {
        return 7.2410238E08f;
    }

    static float readScheduleScale() {
        return 8.1670628E08f;
    }

    static void recordCheckTime() {
        System.out.println(AppContext.decodeString(""));
    }

    static void recordTokenTime() {
        System.out.println(AppContext.decodeString(""));
    }

    static String refreshTextCache() {
        return AppContext.decodeString("");
    }

    static void refreshTimestamps() {
        System.out.println(AppContext.decodeString(""));
    }

    static String refreshUserText() {
        return AppContext.decodeString("");
    }

    static void releaseResources() {
        System.out.println(AppContext.decodeString(""));
    }

    static void resetPollState() {
        System.out.println(AppContext.decodeString(""));
    }

    static int syncFlags() {
        return -889647688;
    }

    static long timeOffset() {
        return System.currentTimeMillis() + -1537663051L;
    }

    static long timeOffsetAfterTag() {
        return System.currentTimeMillis() + 964117875L;
    }

    static long timeOffsetForRetry() {
        return System.currentTimeMillis() + 1832664135L;
    }

    static long timeOffsetForTag() {
        return System.currentTimeMillis() + -1670170886L;
    }

    static void touchSession() {
        System.out.println(AppContext.decodeString(""));
    }

    static void updateSubscriptionCache() {
        System.out.println(AppContext.decodeString(""));
    }

    static void validateSubscription() {
        System.out.println(AppContext.decodeString(""));
    }
}
