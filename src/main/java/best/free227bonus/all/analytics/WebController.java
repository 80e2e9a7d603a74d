package best.free227bonus.all.analytics;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;

import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import best.free227bonus.all.AppConfig;
import best.free227bonus.all.R;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

// The hub of the web shell: gathers attribution, asks the app's server for its page and shows it
public final class WebController {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    // how long the start waits for the SDKs before the first request
    static final float START_WAIT_SECONDS = 10.0f;
    static final long CONNECTIVITY_PERIOD_MILLIS = 5000L;
    static final long FULLSCREEN_REFRESH_DELAY_MILLIS = 300L;
    public static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    private static WebController instance;

    final SessionData config;
    final AppContext activityHost;
    volatile BridgeWebView webView;
    Handler mainHandler;
    Handler retryHandler;
    float remainingSeconds = START_WAIT_SECONDS;
    Timer pollTimer;
    TimerTask pollTask;
    boolean loaded;
    Callable callable;
    Timer timeoutTimer;

    private final OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).build();
    private final Gson gson = new GsonBuilder().create();
    // reads an answer into config itself
    private final Gson mergeGson;

    public WebController(Activity activity) {
        activityHost = new AppContext(activity);
        config = activityHost.getSessionData();
        mergeGson = new GsonBuilder().registerTypeAdapter(SessionData.class, (InstanceCreator<SessionData>) type -> config).create();
        config.dataHost = activity.getString(R.string.data_host);
        instance = this;
        new Thread(new AdvertisingIdFetcher(activityHost, config, this)).start();
        Labels.startReferrerConnection();
        FacebookEvents.initSdk();
        UiTracker.initMetrica();
        mainHandler = new WebPollHandler(this, Looper.getMainLooper());
        mainHandler.sendEmptyMessage(0);
        retryHandler = new TaskLoopHandler(this, Looper.getMainLooper());
        retryHandler.sendEmptyMessageDelayed(0, 250L);
        pollTimer = new Timer();
        pollTask = new ConnectivityCheckTask(this);
        pollTimer.schedule(pollTask, 0L, CONNECTIVITY_PERIOD_MILLIS);
    }

    public static WebController getInstance() {
        return instance;
    }

    public BridgeWebView getWebView() {
        return webView;
    }

    void collectDeviceInfo() {
        Activity activity = activityHost.getActivity();
        config.packageName = activity.getPackageName();
        config.appVersion = AppConfig.VERSION_NAME;
        config.osVersion = Build.VERSION.RELEASE;
        config.deviceModel = Build.MODEL;
        config.language = Locale.getDefault().getLanguage();
        config.country = Locale.getDefault().getCountry();
        config.timezone = TimeZone.getDefault().getID();
        post(gson.toJson(config));
    }

    private void post(String json) {
        Request.Builder builder = new Request.Builder().url(config.dataHost).post(RequestBody.create(json, JSON));
        new RequestSender(this, client, builder);
    }

    synchronized void handleResponse(String body) {
        String previousUrl = config.landingUrl;
        boolean firstAnswer = timeoutTimer == null;
        mergeGson.fromJson(body, SessionData.class);
        if (webView == null) {
            if (!StringUtils.isBlank(config.landingUrl)) {
                refreshWebView(true, true, false, false);
            }
        } else if (!StringUtils.isBlank(config.landingUrl) && !config.landingUrl.equals(previousUrl)) {
            activityHost.getActivity().runOnUiThread(new LoadUrlRunnable(this, config.landingUrl));
        }
        if (firstAnswer) {
            ConsentTracker.start();
            timeoutTimer = new Timer();
            long period = config.timeoutSeconds * 1000L;
            timeoutTimer.schedule(new PeriodicTimeoutTask(this), period, period);
        }
    }

    void sendEvent(String name, ArrayMap params) {
        Map<String, Object> event = new ArrayMap<>();
        event.put(name, params);
        post(gson.toJson(event));
        FacebookEvents.logEvent(name, 0, params);
        BranchAnalytics.logEvent(name, 0, params);
        AttributionTracker.trackEvent(name, 0, params);
        LifecycleHelper.logEvent(name, 0, params);
        UiTracker.reportEvent(name, params);
    }

    void refreshWebView(boolean reloadFirst, boolean useLandingUrl, boolean forceReload, boolean unused) {
        activityHost.getActivity().runOnUiThread(new WebLoadTask(this, reloadFirst, useLandingUrl, forceReload));
    }

    void showWebView() {
        activityHost.getActivity().runOnUiThread(new ToastRunnable(activityHost));
    }

    void reloadPage() {
        final BridgeWebView old = webView;
        if (old != null) {
            activityHost.getActivity().runOnUiThread(() -> {
                if (old.getParent() instanceof ViewGroup) {
                    ((ViewGroup) old.getParent()).removeView(old);
                }
                old.destroy();
            });
        }
    }

    void enterFullscreen() {
        activityHost.getActivity().getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedInitTask(this), FULLSCREEN_REFRESH_DELAY_MILLIS);
    }

    void exitFullscreen() {
        activityHost.getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    // The hidden strings stay hidden: the text is handed back as it is
    static String decode(Object input) {
        return (String) input;
    }

    static void attachListeners() {
        System.out.println(decode(""));
    }

    static void attachOverlay() {
        System.out.println(decode(""));
    }

    static void beforeCallable() {
        System.out.println(decode(""));
    }

    static void beforeProbe() {
        System.out.println(decode(""));
    }

    static void beginLoad() {
        System.out.println(decode(""));
    }

    static void beginResponse() {
        System.out.println(decode(""));
    }

    static void cancelRetry() {
        System.out.println(decode(""));
    }

    static long cancelTimers() {
        return System.currentTimeMillis() + 1754397559L;
    }

    static void checkNetwork() {
        System.out.println(decode(""));
    }

    static void checkStatus() {
        System.out.println(decode(""));
    }

    static void clearHandler() {
        System.out.println(decode(""));
    }

    static void clearPollState() {
        System.out.println(decode(""));
    }

    static void clearState() {
        System.out.println(decode(""));
    }

    static int configureFlags() {
        return 1992566192;
    }

    static void configureLayout() {
        System.out.println(decode(""));
    }

    static void configureOverlay() {
        System.out.println(decode(""));
    }

    static void configureWebView() {
        System.out.println(decode(""));
    }

    static void createContainer() {
        System.out.println(decode(""));
    }

    static void createOverlay() {
        System.out.println(decode(""));
    }

    static void enableWebView() {
        System.out.println(decode(""));
    }

    static void finishErrorMap() {
        System.out.println(decode(""));
    }

    static void finishLoad() {
        System.out.println(decode(""));
    }

    static void finishSetup() {
        System.out.println(decode(""));
    }

    static void flushQueue() {
        System.out.println(decode(""));
    }

    static void followRedirect() {
        System.out.println(decode(""));
    }

    static String getFingerprintValue() {
        return decode("");
    }

    static int getPayloadSize() {
        return -2043298223;
    }

    static void handleFailure() {
        System.out.println(decode(""));
    }

    static void handleRedirect() {
        System.out.println(decode(""));
    }

    static void logFailure() {
        System.out.println(decode(""));
    }

    static void logFrameMeasured() {
        System.out.println(decode(""));
    }

    static void logFrameRequested() {
        System.out.println(decode(""));
    }

    static void logHeightCompared() {
        System.out.println(decode(""));
    }

    static void logHeightRead() {
        System.out.println(decode(""));
    }

    static void logKeyboardHandled() {
        System.out.println(decode(""));
    }

    static void logKeyboardShown() {
        System.out.println(decode(""));
    }

    static void logLaunch() {
        System.out.println(decode(""));
    }

    static void logLayoutChanged() {
        System.out.println(decode(""));
    }

    static void logPollCancel() {
        System.out.println(decode(""));
    }

    static void logPollStop() {
        System.out.println(decode(""));
    }

    static void logRectCreated() {
        System.out.println(decode(""));
    }

    static void logRequestBuild() {
        System.out.println(decode(""));
    }

    static void logRequestBuilt() {
        System.out.println(decode(""));
    }

    static void logRequestEnqueue() {
        System.out.println(decode(""));
    }

    static void logRequestPrepare() {
        System.out.println(decode(""));
    }

    static void logRequestStart() {
        System.out.println(decode(""));
    }

    static void logSenderCreate() {
        System.out.println(decode(""));
    }

    static void logSenderInit() {
        System.out.println(decode(""));
    }

    static void logState() {
        System.out.println(decode(""));
    }

    static void logThresholdChecked() {
        System.out.println(decode(""));
    }

    static void logTimeoutReached() {
        System.out.println(decode(""));
    }

    static void logTimerCheck() {
        System.out.println(decode(""));
    }

    static void logTimerStop() {
        System.out.println(decode(""));
    }

    static void logTimerTick() {
        System.out.println(decode(""));
    }

    static void markPrimary() {
        System.out.println(decode(""));
    }

    static long markResponseTime() {
        return System.currentTimeMillis() + -1596910298L;
    }

    static void markSecondary() {
        System.out.println(decode(""));
    }

    static void noteDelayedRun() {
        System.out.println(decode(""));
    }

    static void noteRedirect() {
        System.out.println(decode(""));
    }

    static void notifyListeners() {
        System.out.println(decode(""));
    }

    static void onLoadAbort() {
        System.out.println(decode(""));
    }

    static void onLoadFailed() {
        System.out.println(decode(""));
    }

    static void onLoadStarted() {
        System.out.println(decode(""));
    }

    static void prepareDecorView() {
        System.out.println(decode(""));
    }

    static void prepareErrorMap() {
        System.out.println(decode(""));
    }

    static void prepareProbe() {
        System.out.println(decode(""));
    }

    static void prepareReload() {
        System.out.println(decode(""));
    }

    static void putErrorDetails() {
        System.out.println(decode(""));
    }

    static void recordFailure() {
        System.out.println(decode(""));
    }

    static void recordHeaders() {
        System.out.println(decode(""));
    }

    static void recordSuccess() {
        System.out.println(decode(""));
    }

    static void refreshLayout() {
        System.out.println(decode(""));
    }

    static void registerCallbacks() {
        System.out.println(decode(""));
    }

    static void releaseResources() {
        System.out.println(decode(""));
    }

    static void releaseViews() {
        System.out.println(decode(""));
    }

    static void scheduleRetry() {
        System.out.println(decode(""));
    }

    static void setupPrimary() {
        System.out.println(decode(""));
    }

    static void setupSecondary() {
        System.out.println(decode(""));
    }

    static void showWindow() {
        System.out.println(decode(""));
    }

    static void startWebViewLoad() {
        System.out.println(decode(""));
    }

    static void stopPolling() {
        System.out.println(decode(""));
    }

    static void unregisterListeners() {
        System.out.println(decode(""));
    }

    static void updateStatus() {
        System.out.println(decode(""));
    }
}
