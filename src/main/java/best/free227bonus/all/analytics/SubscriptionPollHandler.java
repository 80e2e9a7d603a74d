/*
 * Polls OneSignal's subscription state on a Looper, one attempt per handled message, counted in
 * ConsentTracker.pollCount. Each attempt copies a push token or user id that differs from the
 * stored one into the session and reports the changed values together as one event. The handler
 * queues its next attempt through ConsentTracker.subscriptionPollHandler, with a delay that grows
 * with the attempt count. Polling stops by clearing that handler's queue and setting the field to
 * null.
 */
package best.free227bonus.all.analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.ArrayMap;

import com.onesignal.OSPermissionSubscriptionState;
import com.onesignal.OneSignal;

// Polls OneSignal until both push token and user id are known or the attempt limit is reached.
final class SubscriptionPollHandler extends Handler {
    SubscriptionPollHandler(Looper looper) {
        super(looper);
    }

    /**
     * pollCount is incremented before the state is read, so an attempt where OneSignal returns no
     * state still counts toward the limit.
     */
    @Override
    public void handleMessage(Message message) {
        int checksLimit = 15;

        ConsentTracker.resetPollState();
        ConsentTracker.preparePoll();

        ConsentTracker.pollCount++;

        ConsentTracker.notePollAttempt();

        SessionData session = AppContext.getInstance().getSessionData();
        OSPermissionSubscriptionState subscriptionState = OneSignal.getPermissionSubscriptionState();

        ConsentTracker.touchSession();
        ConsentTracker.syncFlags();
        ConsentTracker.refreshTimestamps();

        String userId = null, pushToken = null;

        if (subscriptionState != null){

            ConsentTracker.checkSubscription();

            userId = subscriptionState.getSubscriptionStatus().getUserId();

            ConsentTracker.updateSubscriptionCache();
            ConsentTracker.validateSubscription();
            ConsentTracker.adjustTimeOffset();
            ConsentTracker.refreshTextCache();
            ConsentTracker.printSubscriptionInfo();

            pushToken = subscriptionState.getSubscriptionStatus().getPushToken();

            // Collects only values that changed on this attempt; an unchanged token or id adds
            // nothing, so a repeat attempt with the same values sends no event.
            ArrayMap<String, String> params = new ArrayMap<>();

            if (pushToken != null && !StringUtils.equalsNullable(session.pushToken, pushToken)) {

                ConsentTracker.notePushTokenChange();
                ConsentTracker.recordTokenTime();

                session.pushToken = pushToken;

                ConsentTracker.printPushToken();
                ConsentTracker.flushTokenLog();

                params.put(SessionData.decodeText(""), pushToken);

            }

            ConsentTracker.computeUserCode();

            if (userId != null && !StringUtils.equalsNullable(session.userId, userId)) {

                ConsentTracker.noteUserIdChange();
                ConsentTracker.computeRetryCode();
                ConsentTracker.buildDateStamp();
                ConsentTracker.computeTokenHash();
                ConsentTracker.refreshUserText();
                ConsentTracker.computeUserHash();

                session.userId = userId;
                params.put(SessionData.decodeText(""), userId);

            }

            ConsentTracker.finishSubscriptionCheck();
            ConsentTracker.recordCheckTime();
            ConsentTracker.printCheckResult();

            // Session fields are updated even when reporting is off, so those values are never
            // reported later unless they change again.
            if (params.size() > 0 && session.reportingEnabled)
                WebController.getInstance().sendEvent(SessionData.decodeText(""), params);

        }

        // The stop test below groups as (token and id both non-blank) or (limit reached), because
        // && binds tighter than ||; with a user id but a blank token, polling continues until the
        // limit.
        ConsentTracker.evaluateCompletion();

        // Stop polling once both values are present or the attempt limit is reached
        if (!StringUtils.isBlank(session.pushToken) && !StringUtils.isBlank(session.userId) || ConsentTracker.pollCount >= checksLimit) {

            ConsentTracker.beginShutdown();

            // Passing null removes every pending message and callback on the shared handler, so no
            // queued attempt runs after shutdown.
            ConsentTracker.subscriptionPollHandler.removeCallbacksAndMessages(null);

            ConsentTracker.buildShutdownDate();
            ConsentTracker.clearCachedText();
            ConsentTracker.computeShutdownCode();
            ConsentTracker.releaseResources();

            // Once the field is null, the reschedule at the end of this method cannot be reached,
            // because that path returns above.
            ConsentTracker.subscriptionPollHandler = null;

            return;
        }

        ConsentTracker.readBiasFactor();

        // Delay before the next attempt, assuming pollCount starts at zero: attempts 1 to 4 wait
        // 500 ms, 5 to 9 wait 1000 ms, and 10 to 14 wait 2000 ms. That adds up to 2000 + 5000 +
        // 10000 = 17000 ms before attempt 15, which reaches the limit and stops.
        int delayMillis = 500;

        ConsentTracker.computeDelayCode();
        ConsentTracker.readDelayScale();

        // Back off as the number of attempts grows
        if (ConsentTracker.pollCount >= 10) {
            ConsentTracker.noteLongDelay();
            delayMillis = 2_000;
        } else if (ConsentTracker.pollCount >= 5) {
            ConsentTracker.noteMediumDelay();
            delayMillis = 1_000;
        }

        ConsentTracker.readScheduleScale();
        ConsentTracker.adjustScheduleOffset();

        // The next message is posted through the shared static field rather than this, so that
        // field must point to a live handler for as long as polling continues.
        ConsentTracker.subscriptionPollHandler.sendEmptyMessageDelayed(0, delayMillis);
    }

    }
