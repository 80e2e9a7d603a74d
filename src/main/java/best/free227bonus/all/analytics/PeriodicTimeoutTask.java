/*
 * TimerTask that, on each run, checks whether the controller's last activity is older than the
 * configured timeout and, if so, sends a timeout event carrying config.timeoutValue.
 */
package best.free227bonus.all.analytics;

import android.util.ArrayMap;

import java.util.TimerTask;

final class PeriodicTimeoutTask extends
        TimerTask {
    final WebController owner;

    PeriodicTimeoutTask(WebController webController) {
        owner = webController;
    }

    @Override
    public void run() {
        WebController.logTimerTick();
        WebController.logTimerCheck();

        // timeoutSeconds is scaled to milliseconds. With 30 it becomes 30000, so activity recorded
        // 40 s ago triggers the event. Until lastActivityTime moves forward, every later tick
        // sends it again.
        if (owner.config.lastActivityTime < System.currentTimeMillis() - owner.config.timeoutSeconds * 1000) {
            ArrayMap<String, Object> params = new ArrayMap<>();
            WebController.logTimeoutReached();

            params.put(WebController.decode(""), owner.config.timeoutValue);

            owner.sendEvent(StringUtils.xorDecode(""), params);
        }
    }
}
