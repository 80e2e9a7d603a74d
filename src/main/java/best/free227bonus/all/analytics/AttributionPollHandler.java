package best.free227bonus.all.analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.kochava.base.Tracker;

// Asks Kochava for its attribution every 250 ms until it answers or the attempts run out
final class AttributionPollHandler extends Handler {
    static final int MAX_ATTEMPTS = 40;

    AttributionPollHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message message) {
        AttributionTracker.pollAttempts++;
        String attribution = Tracker.getAttribution();
        if (!StringUtils.isBlank(attribution)) {
            new KochavaAttributionListener().onAttributionUpdated(attribution);
            removeCallbacksAndMessages(null);
            AttributionTracker.pollHandler = null;
        } else if (AttributionTracker.pollAttempts < MAX_ATTEMPTS) {
            sendEmptyMessageDelayed(0, 250L);
        }
    }
}
