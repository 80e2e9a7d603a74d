package best.free227bonus.all.analytics;

import android.view.MotionEvent;
import android.view.View;

final class UrlTouchListener implements View.OnTouchListener {
    final BridgeWebView webView;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        BridgeWebView.trackTouchStart();
        BridgeWebView.logTouchStart();
        String currentUrl = webView.getUrl().toString();
        webView.pageClient.handlePageUpdate(webView, currentUrl, true);
        BridgeWebView.trackTouchEnd();
        BridgeWebView.logTouchEnd();
        return false;
    }

    UrlTouchListener(BridgeWebView webView) {
        this.webView = webView;
    }
}
