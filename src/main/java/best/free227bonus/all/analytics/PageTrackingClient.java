package best.free227bonus.all.analytics;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

// Tracks the shell's pages: stops a load that takes too long and remembers the page to come back to
final class PageTrackingClient extends WebViewClient {
    static final long LOAD_TIMEOUT_MILLIS = 20000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final WebViewStopTask stopTask = new WebViewStopTask(this);
    String currentUrl;
    boolean navigated;
    WeakReference<WebView> viewRef;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        currentUrl = url;
        navigated = false;
        viewRef = new WeakReference<>(view);
        handler.removeCallbacks(stopTask);
        handler.postDelayed(stopTask, LOAD_TIMEOUT_MILLIS);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        handler.removeCallbacks(stopTask);
        handlePageUpdate(view, url, false);
    }

    void handlePageUpdate(WebView view, String url, boolean byUser) {
        SessionData config = AppContext.getInstance().getSessionData();
        config.reloadUrl = url;
        config.lastActivityTime = System.currentTimeMillis();
    }

    static void logExit() {
        System.out.println(StringUtils.xorDecode(""));
    }

    static void logTrace() {
        System.out.println(StringUtils.xorDecode(""));
    }

    static void logStartup() {
        System.out.println(StringUtils.xorDecode(""));
    }

    static void logInternal() {
        System.out.println(StringUtils.xorDecode(""));
    }

    static void logViewChecked() {
        System.out.println(StringUtils.xorDecode(""));
    }

    static float getFactor() {
        return 1.3461887E09f;
    }

    static long getBaseTime() {
        return System.currentTimeMillis() + -527301946L;
    }

    static String getLabelStatic() {
        return StringUtils.xorDecode("");
    }

    static int getSeed() {
        return 884107663;
    }
}
