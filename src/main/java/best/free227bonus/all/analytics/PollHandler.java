/*
 * Polls the session until it holds both a user id and a push token, then sends the two together as
 * one WebController event and removes ConsentTracker's poll handler.
 */
package best.free227bonus.all.analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.ArrayMap;

final class PollHandler extends
        Handler {

    @Override
    public void handleMessage(Message message) {
        // The count goes up before the check. Starting from 0, messages one to nine each
        // reschedule and the tenth stops, so at most ten checks run, 250 ms apart, about 2.25 s in
        // all.
        ConsentTracker.idsPollCount++;
        ConsentTracker.logPollStart();
        ConsentTracker.logPollTick();
        SessionData session = AppContext.getInstance().getSessionData();
        ConsentTracker.logSessionRead();
        ArrayMap<String, Object> params = new ArrayMap<>();
        ConsentTracker.logMapCreated();
        ConsentTracker.logIdsChecked();
        if (!StringUtils.isBlank(session.userId) && !StringUtils.isBlank(session.pushToken)) {
            ConsentTracker.logIdsReady();
            ConsentTracker.logIdsAdding();
            params.put(WebController.decode(""), session.userId);
            params.put(SessionData.decodeText(""), session.pushToken);
            ConsentTracker.logEventReady();
            WebController.getInstance().sendEvent(WebController.decode(""), params);
            ConsentTracker.logEventSent();
            // Pending messages are removed and the static reference is cleared, so no further
            // check runs once the ids have been sent.
            ConsentTracker.idsPollHandler.removeCallbacksAndMessages(null);
            ConsentTracker.logHandlerCleared();
            ConsentTracker.idsPollHandler = null;
        } else if (ConsentTracker.idsPollCount < 10) {
            // Reposts through ConsentTracker's static handler, so the next check runs only while
            // that field still points at a handler.
            ConsentTracker.idsPollHandler.sendEmptyMessageDelayed(0, 250L);
        }
    }

    PollHandler(Looper looper) {
        super(looper);
    }
}
