package best.free227bonus.all.analytics;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

// The shell's WebView: the page, its dialogs, downloads, popups and page tracking
public final class BridgeWebView extends WebView {
    final Context context;
    final AlertHost chromeClient;
    PageTrackingClient pageClient;
    private BridgeWebView popWebView;
    private boolean openPopWindow;

    public BridgeWebView(Activity activity, FrameLayout overlay) {
        this(activity, overlay, true);
    }

    // A tracked view reports its pages to the shell; a popup (untracked) only shows its page
    public BridgeWebView(Activity activity, FrameLayout overlay, boolean tracked) {
        super(activity);
        this.context = activity;
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        chromeClient = new AlertHost(this, overlay);
        setWebChromeClient(chromeClient);
        setDownloadListener(new DownloadHost(this));
        if (tracked) {
            pageClient = new PageTrackingClient();
            setWebViewClient(pageClient);
            addJavascriptInterface(new JsBridgeInterface(this), WebController.decode(""));
            setOnTouchListener(new UrlTouchListener(this));
        } else {
            setWebViewClient(new WebViewClient());
        }
    }

    public AlertHost getChromeClient() {
        return chromeClient;
    }

    void resetContent() {
        clearHistory();
    }

    void refresh() {
        invalidate();
    }

    void setPopWebView(BridgeWebView popWebView) {
        this.popWebView = popWebView;
    }

    void setOpenPopWindow(boolean openPopWindow) {
        this.openPopWindow = openPopWindow;
    }

    // Back closes an open popup, else goes back in the page's history; false when there is nothing to do
    public boolean handleBack() {
        if (openPopWindow && popWebView != null) {
            removeView(popWebView);
            popWebView.destroy();
            popWebView = null;
            openPopWindow = false;
            return true;
        }
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }

    static void applyHeaders() {
        System.out.println(StringUtils.xorDecode(""));
    }

    static void applyUserAgent() {
        System.out.println(StringUtils.xorDecode(""));
    }

    static void attachCookie() {
        System.out.println(StringUtils.xorDecode(""));
    }

    static void beginDownload() {
        System.out.println(StringUtils.xorDecode(""));
    }

    static void checkPermissions() {
        System.out.println(StringUtils.xorDecode(""));
    }

    static void finishEnqueue() {
        System.out.println(StringUtils.xorDecode(""));
    }

    static void logCookie() {
        System.out.println(StringUtils.xorDecode(""));
    }

    static void logReceive() {
        System.out.println(StringUtils.xorDecode(""));
    }

    static void logTouchEnd() {
        System.out.println(StringUtils.xorDecode(""));
    }

    static void logTouchStart() {
        System.out.println(StringUtils.xorDecode(""));
    }

    static void notifyQueued() {
        System.out.println(StringUtils.xorDecode(""));
    }

    static void queryCookies() {
        System.out.println(StringUtils.xorDecode(""));
    }

    static void scanMedia() {
        System.out.println(StringUtils.xorDecode(""));
    }

    static void trackTouchEnd() {
        System.out.println(StringUtils.xorDecode(""));
    }

    static void trackTouchStart() {
        System.out.println(StringUtils.xorDecode(""));
    }
}
