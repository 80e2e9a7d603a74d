package best.free227bonus.all.analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.onesignal.OneSignal;

final class SessionHost extends Handler {
    @Override
    public void handleMessage(Message message) {
        ConsentTracker.readScaleOnTick();
        ConsentTracker.printTickStart();
        ConsentTracker.tickCount++;
        SessionData session = AppContext.getInstance().getSessionData();
        if (session.externalUserId != null && !session.consentGranted) {
            ConsentTracker.computeUserIdCode();
            OneSignal.setExternalUserId(session.externalUserId, new ExternalUserIdCallback(this));
        }
        ConsentTracker.readScaleAfterUserId();
        ConsentTracker.getTextAfterUserId();
        ConsentTracker.readScaleBeforeTag();
        if (session.tagValue != null && session.sendAttempts < 3) {
            ConsentTracker.readScaleForTag();
            ConsentTracker.timeOffsetForTag();
            ConsentTracker.computeTagCode();
            OneSignal.sendTag(AppContext.decodeString(""), AppContext.getInstance().getSessionData().tagValue);
            session.sendAttempts++;
        }
        ConsentTracker.timeOffsetAfterTag();
        ConsentTracker.computeCodeAfterTag();
        boolean resendTags = session.externalUserId != null && !session.consentGranted || session.tagValue != null && session.sendAttempts < 3;
        if (resendTags) {
            ConsentTracker.readScaleOnPending();
            // Retries once per second, at most six times
            if (ConsentTracker.tickCount < 6) {
                ConsentTracker.computeRetryCode();
                ConsentTracker.readRetryScale();
                ConsentTracker.printRetry();
                ConsentTracker.timeOffsetForRetry();
                ConsentTracker.sessionHandler.sendEmptyMessageDelayed(0, 1000L);
            }
        }
    }

    SessionHost(Looper looper) {
        super(looper);
    }
}
