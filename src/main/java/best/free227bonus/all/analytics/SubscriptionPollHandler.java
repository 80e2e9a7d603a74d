package best.free227bonus.all.analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.ArrayMap;

import com.onesignal.OSPermissionSubscriptionState;
import com.onesignal.OneSignal;

// Polls OneSignal until both push token and user id are known or the attempt limit is reached.
final class SubscriptionPollHandler extends Handler {
    SubscriptionPollHandler(Looper l) {
        super(l);
    }

    @Override
    public void handleMessage(Message msg) {
        int checksLimit = 15;

        ConsentTracker.resetPollState();
        ConsentTracker.preparePoll();

        ConsentTracker.pollCount++;

        ConsentTracker.notePollAttempt();

        SessionData sd = AppContext.getInstance().getSessionData();
        OSPermissionSubscriptionState pss = OneSignal.getPermissionSubscriptionState();

        ConsentTracker.touchSession();
        ConsentTracker.syncFlags();
        ConsentTracker.refreshTimestamps();

        String userId = null, pushToken = null;

        if (pss != null){

            ConsentTracker.checkSubscription();

            userId = pss.getSubscriptionStatus().getUserId();

            ConsentTracker.updateSubscriptionCache();
            ConsentTracker.validateSubscription();
            ConsentTracker.adjustTimeOffset();
            ConsentTracker.refreshTextCache();
            ConsentTracker.printSubscriptionInfo();

            pushToken = pss.getSubscriptionStatus().getPushToken();

            ArrayMap<String, String> am = new ArrayMap();

            if (pushToken != null && !StringUtils.equalsNullable(sd.pushToken, pushToken)) {

                ConsentTracker.notePushTokenChange();
                ConsentTracker.recordTokenTime();

                sd.pushToken = pushToken;

                ConsentTracker.printPushToken();
                ConsentTracker.flushTokenLog();

                am.put(SessionData.decodeText(""), pushToken);

            }

            ConsentTracker.computeUserCode();

            if (userId != null && !StringUtils.equalsNullable(sd.userId, userId)) {

                ConsentTracker.noteUserIdChange();
                ConsentTracker.computeRetryCode();
                ConsentTracker.buildDateStamp();
                ConsentTracker.computeTokenHash();
                ConsentTracker.refreshUserText();
                ConsentTracker.computeUserHash();

                sd.userId = userId;
                am.put(SessionData.decodeText(""), userId);

            }

            ConsentTracker.finishSubscriptionCheck();
            ConsentTracker.recordCheckTime();
            ConsentTracker.printCheckResult();

            if (am.size() > 0 && sd.reportingEnabled)
                WebController.getInstance().sendEvent(SessionData.decodeText(""), am);

        }

        ConsentTracker.evaluateCompletion();

        // Stop polling once both values are present or the attempt limit is reached
        if (!StringUtils.isBlank(sd.pushToken) && !StringUtils.isBlank(sd.userId) || ConsentTracker.pollCount >= checksLimit) {

            ConsentTracker.beginShutdown();

            ConsentTracker.mainHalfSecondHandler.removeCallbacksAndMessages(null);

            ConsentTracker.buildShutdownDate();
            ConsentTracker.clearCachedText();
            ConsentTracker.computeShutdownCode();
            ConsentTracker.releaseResources();

            ConsentTracker.mainHalfSecondHandler = null;

            return;
        }

        ConsentTracker.readBiasFactor();

        int timeoutms = 500;

        ConsentTracker.computeDelayCode();
        ConsentTracker.readDelayScale();

        // Back off as the number of attempts grows
        if (ConsentTracker.pollCount >= 10) {
            ConsentTracker.noteLongDelay();
            timeoutms = 2_000;
        } else if (ConsentTracker.pollCount >= 5) {
            ConsentTracker.noteMediumDelay();
            timeoutms = 1_000;
        }

        ConsentTracker.readScheduleScale();
        ConsentTracker.adjustScheduleOffset();

        ConsentTracker.mainHalfSecondHandler.sendEmptyMessageDelayed(0, timeoutms);
    }

    }
