package best.free227bonus.all.analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class TaskLoopHandler extends Handler {
    final WebController manager;

    @Override
    public void handleMessage(Message message) {
        boolean ready = false;
        WebController.logLaunch();
        WebController.logState();
        if ((!StringUtils.isBlank(manager.config.advertisingId) || !StringUtils.isBlank(manager.config.errorMessage))
                && (!StringUtils.isBlank(AppContext.getInstance().getSessionData().referrerValue) || !StringUtils.isBlank(AppContext.getInstance().getSessionData().referrerSource))
                && (!StringUtils.isBlank(AppContext.getInstance().getSessionData().deepLinkUrl) || AppContext.getInstance().getSessionData().retryCount >= FacebookEvents.deepLinkRetries)) {
            if (StringUtils.isBlank(AppContext.getInstance().getSessionData().conversionData) && AppContext.getInstance().getSessionData().tokenReady) {
                WebController.handleRedirect();
            } else if (!StringUtils.isBlank(AppContext.getInstance().getSessionData().attributionData) || !AppContext.getInstance().getSessionData().trackingEnabled) {
                if (!StringUtils.isBlank(AppContext.getInstance().getSessionData().branchParams) || !AppContext.getInstance().getSessionData().pushEnabled) {
                    ready = true;
                } else {
                    WebController.enableWebView();
                    WebController.startWebViewLoad();
                }
            }
        }
        WebController.checkNetwork();
        WebController.updateStatus();
        WebController.refreshLayout();
        WebController.flushQueue();
        WebController.notifyListeners();
        // Polls every 250 ms until everything is collected or the time runs out
        if (manager.remainingSeconds <= 0.0f || ready) {
            manager.collectDeviceInfo();
            manager.retryHandler.removeCallbacksAndMessages(null);
            WebController.releaseResources();
            manager.retryHandler = null;
        } else {
            WebController.scheduleRetry();
            manager.remainingSeconds -= 0.25f;
            manager.retryHandler.sendEmptyMessageDelayed(0, 250L);
        }
    }

    TaskLoopHandler(WebController manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }
}
