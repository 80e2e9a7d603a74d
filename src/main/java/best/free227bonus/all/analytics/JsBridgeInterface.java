package best.free227bonus.all.analytics;

import android.webkit.JavascriptInterface;

/**
 * Object exposed to page JavaScript. Each receiveMessage call passes the string on to the web
 * view's pageClient.handlePageUpdate with the flag set to true.
 */
final class JsBridgeInterface {
    final BridgeWebView webView;

    JsBridgeInterface(BridgeWebView webView) {
        this.webView = webView;
    }

    /**
     * Methods marked JavascriptInterface are called on a WebView background thread, not the UI
     * thread.
     */
    @JavascriptInterface
    public void receiveMessage(String message) {
        BridgeWebView.logReceive();
        webView.pageClient.handlePageUpdate(webView, message, true);
    }
}
