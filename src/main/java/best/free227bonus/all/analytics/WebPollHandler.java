package best.free227bonus.all.analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler that keeps checking whether the controller's activity host is ready. Once it is, it runs
 * start-up calls, including the lifecycle, attribution and Branch session starts, then drops all
 * queued work on controller.mainHandler and sets that field to null.
 */
final class WebPollHandler extends Handler {
    final WebController controller;

    @Override
    public void handleMessage(Message message) {
        // Polls until the activity is ready
        if (!controller.activityHost.isActivityReady()) {
            // The retry is posted through controller.mainHandler rather than this handler, so it
            // comes back here only when mainHandler refers to this handler.
            controller.mainHandler.sendEmptyMessageDelayed(0, 50);
        } else {
            LifecycleHelper.onAppStart();
            WebController.releaseViews();
            WebController.cancelTimers();
            AttributionTracker.startSession();
            WebController.stopPolling();
            WebController.unregisterListeners();
            BranchAnalytics.startSession();
            WebController.clearState();
            // Removing everything queued first stops pending polls or posted runnables from
            // running after setup ends. Code that later uses mainHandler must expect null.
            controller.mainHandler.removeCallbacksAndMessages(null);
            WebController.finishSetup();
            WebController.clearHandler();
            controller.mainHandler = null;
        }
    }

    WebPollHandler(WebController controller, Looper looper) {
        super(looper);
        this.controller = controller;
    }
}
