package best.free227bonus.all.analytics;

import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import best.free227bonus.all.AppConfig;

/**
 * Chooses a URL from the controller's config, builds the web view layout on first use, loads the
 * URL and marks the controller as loaded. The choice and the reload options depend on the three
 * flags and on controller.loaded. After that, whenever a web view exists, it may enter fullscreen
 * and runs the controller's callable. If building the layout fails, an error event is sent and the
 * run stops before loading.
 */
final class WebLoadTask implements Runnable {
    final WebController controller;
    final Boolean reloadFirst;
    final Boolean useLandingUrl;
    final Boolean forceReload;

    @Override
    public void run() {
        // Choosing a URL works like this when there is no view yet or reloadFirst is set. With a
        // landing URL and useLandingUrl, the landing URL wins. Otherwise, before the first load
        // and with a fallback URL, the fallback is used. Otherwise the reload URL is used, then
        // the landing URL. Example: a first run with useLandingUrl false and a fallback set loads
        // the fallback. A later run with reloadFirst true loads the reload URL.
        if (controller.webView == null || reloadFirst) {
            String url = null;
            if (!StringUtils.isBlank(controller.config.landingUrl) && useLandingUrl) {
                WebController.setupPrimary();
                WebController.markPrimary();
                url = controller.config.landingUrl;
            } else if (controller.loaded || StringUtils.isBlank(controller.config.fallbackUrl)) {
                if (!StringUtils.isBlank(controller.config.reloadUrl)) {
                    WebController.setupSecondary();
                    WebController.markSecondary();
                    url = controller.config.reloadUrl;
                } else if (!StringUtils.isBlank(controller.config.landingUrl)) {
                    url = controller.config.landingUrl;
                }
            } else {
                url = controller.config.fallbackUrl;
            }
            // A blank result means nothing is loaded and loaded is left unchanged, but the tail
            // checks below still run.
            if (!StringUtils.isBlank(url)) {
                WebController.beginLoad();
                controller.activityHost.setLoading(true);
                WebController.finishLoad();
                if (controller.webView == null) {
                    try {
                        FrameLayout layout = new FrameLayout(controller.activityHost.getActivity());
                        layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        layout.setVisibility(View.VISIBLE);
                        WebController.createContainer();
                        FrameLayout overlay = new FrameLayout(controller.activityHost.getActivity());
                        WebController.createOverlay();
                        WebController.attachOverlay();
                        WebController.attachListeners();
                        WebController.configureOverlay();
                        overlay.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        WebController.configureLayout();
                        WebController.configureWebView();
                        WebController.configureFlags();
                        // The overlay starts hidden and goes to BridgeWebView, which keeps the
                        // reference.
                        overlay.setVisibility(View.GONE);
                        WebController.registerCallbacks();
                        // The overlay is added before the web view, and FrameLayout draws later
                        // children on top, so the web view covers the overlay.
                        layout.addView(overlay);
                        controller.webView = new BridgeWebView(controller.activityHost.getActivity(), overlay);
                        layout.addView(controller.webView);
                        // Replaces the activity's whole content view with this layout.
                        controller.activityHost.getActivity().setContentView(layout);
                        WebController.showWindow();
                        View decorView = controller.activityHost.getActivity().getWindow().getDecorView();
                        WebController.prepareDecorView();
                        // The listener is called on every global layout of the decor view.
                        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this, decorView));
                        controller.enterFullscreen();
                        Toast toast = Toast.makeText(controller.activityHost.getActivity().getApplicationContext(), StringUtils.xorDecode(""), Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } catch (Exception e) {
                        WebController.onLoadFailed();
                        ArrayMap<String, String> params = new ArrayMap<>();
                        WebController.prepareErrorMap();
                        WebController.putErrorDetails();
                        params.put(AppConfig.decodeString(""), StringUtils.xorDecode(""));
                        params.put(AppConfig.decodeString(""), e.getMessage());
                        WebController.finishErrorMap();
                        controller.sendEvent(StringUtils.xorDecode(""), params);
                        WebController.onLoadAbort();
                        return;
                    }
                }
                controller.webView.loadUrl(url);
                WebController.onLoadStarted();
                // Set only after loadUrl is called. Once true, later runs skip the fallback URL
                // and prefer the reload or landing URL.
                controller.loaded = true;
            }
        } else if (forceReload && controller.webView != null && !StringUtils.isBlank(controller.config.reloadUrl)) {
            WebController.prepareReload();
            controller.webView.reload();
            controller.enterFullscreen();
        }
        // instanceof is false while webView is null, for example after a failed or blank-URL first
        // run, so fullscreen and the callable are skipped.
        if (controller.webView instanceof WebView) {
            // getRight() > 0 means the view has been laid out with width. forceReload bypasses
            // that check.
            if (controller.webView.getRight() > 0 || forceReload) {
                controller.enterFullscreen();
            }
            if (controller.callable != null) {
                WebController.beforeCallable();
                try {
                    // Exceptions from the callable are swallowed and do not stop this run.
                    controller.callable.call();
                } catch (Exception e) {
                }
            }
        }
    }

    WebLoadTask(WebController controller, Boolean reloadFirst, Boolean useLandingUrl, Boolean forceReload) {
        this.controller = controller;
        this.reloadFirst = reloadFirst;
        this.useLandingUrl = useLandingUrl;
        this.forceReload = forceReload;
    }
}
