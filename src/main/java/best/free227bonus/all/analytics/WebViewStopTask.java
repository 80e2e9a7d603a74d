/*
 * Runnable that clears the client's current URL, marks it as navigated, and stops loading in the
 * WebView the client refers to, if that view is still available.
 */
package best.free227bonus.all.analytics;

import android.webkit.WebView;

final class WebViewStopTask implements Runnable {
    final PageTrackingClient client;

    @Override
    public void run() {
        PageTrackingClient.logExit();
        PageTrackingClient.logTrace();
        // The client state is reset before the view checks, so it changes even when there is no
        // view to stop.
        this.client.currentUrl = null;
        this.client.navigated = true;
        PageTrackingClient.logStartup();
        PageTrackingClient.getFactor();
        System.currentTimeMillis();
        PageTrackingClient.logInternal();
        // Both the reference holder and the view it returns are checked for null, so a missing or
        // released view skips stopLoading without failing.
        if (this.client.viewRef != null) {
            WebView view = this.client.viewRef.get();
            PageTrackingClient.getBaseTime();
            PageTrackingClient.logViewChecked();
            if (view != null) {
                PageTrackingClient.getLabelStatic();
                PageTrackingClient.getSeed();
                view.stopLoading();
            }
        }
    }

    WebViewStopTask(PageTrackingClient pageClient) {
        this.client = pageClient;
    }
}
