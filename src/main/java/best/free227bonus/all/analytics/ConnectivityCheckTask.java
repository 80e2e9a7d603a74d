package best.free227bonus.all.analytics;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.TimerTask;

import best.free227bonus.all.AppConfig;

final class ConnectivityCheckTask extends TimerTask {
    final WebController manager;

    @Override
    public void run() {
        if (manager.activityHost.getStatus() <= 0) {
            try {
                WebController.beforeProbe();
                Socket socket = new Socket();
                WebController.prepareProbe();
                int timeout = 1500;
                socket.connect(new InetSocketAddress(AppConfig.decodeString(""), 53), timeout);
                socket.close();
                WebController.recordSuccess();
                if (manager.activityHost.getStatus() == -1) {
                    manager.reloadPage();
                    WebController.clearState();
                    manager.webView = null;
                    manager.refreshWebView(true, false, true, false);
                }
                manager.activityHost.setStatus(1);
            } catch (IOException ioException) {
                WebController.recordFailure();
                manager.activityHost.setStatus(-1);
                WebController.logFailure();
                manager.showWebView();
            }
        }
        if (manager.activityHost.getStatus() > 0) {
            manager.pollTask.cancel();
            WebController.cancelRetry();
            WebController.clearPollState();
            manager.pollTask = null;
            WebController.logPollStop();
            WebController.logPollCancel();
            manager.pollTimer.cancel();
            WebController.logTimerStop();
            manager.pollTimer = null;
        }
    }

    ConnectivityCheckTask(WebController manager) {
        super();
        this.manager = manager;
    }
}
