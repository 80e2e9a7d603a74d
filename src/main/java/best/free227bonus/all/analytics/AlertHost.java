/*
 * Connects a BridgeWebView's page to native Android UI. JavaScript prompt, confirm and alert calls
 * and geolocation requests become AlertDialogs on the activity taken from AppContext. Full-screen
 * custom views swap places with the WebView inside the given container, and window-open requests
 * get a child BridgeWebView that is registered as the popup. File uploads revolve around one
 * pending filePathCallback: onShowFileChooser stores it, a missing permission detours through
 * handlePermissionResult, and handleActivityResult finally delivers a Uri or null, so the host
 * activity must forward both kinds of result here. Many helpers alongside this flow return fixed
 * numbers or clock-based values, or print a line.
 */
package best.free227bonus.all.analytics;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Date;

public final class AlertHost extends WebChromeClient {
    /**
     * Holds the page's pending upload callback between onShowFileChooser and the result handlers.
     * Every path that answers it with onReceiveValue sets it to null right after, so a callback is
     * answered once.
     */
    private ValueCallback filePathCallback;
    /**
     * Custom views and popups are placed relative to this container. It is shown while a custom
     * view is up and hidden again by onHideCustomView.
     */
    private FrameLayout container;
    private BridgeWebView webView;
    private Activity activity;
    /**
     * Both request codes are 101, so the code alone cannot tell a chooser result from a permission
     * result. Which handler the activity calls decides that.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 101;
    private static final int PERMISSION_REQUEST_CODE = 101;
    /**
     * Kept beside the callback so that a permission retry can reopen the chooser with the same
     * parameters.
     */
    private FileChooserParams fileChooserParams;
    /**
     * Non-null while a full-screen view is shown. Together with customViewCallback it lets
     * onHideCustomView undo onShowCustomView.
     */
    private View customView;
    private CustomViewCallback customViewCallback;


    /**
     * The activity is read from AppContext here, once, so AppContext must already hold it when
     * this client is built. Every dialog, permission request and chooser launch later uses this
     * reference.
     */
    public AlertHost(BridgeWebView webView, FrameLayout container) {
        logConstructor();
        Date initDate = getInitDate();
        this.webView = webView;
        this.container = container;
        logInit();
        long windowTimestamp = getWindowTimestamp();
        int offset = getOffset();
        this.activity = AppContext.getInstance().getActivity();

    }

    private void logConstructor() {
        System.out.println(StringUtils.xorDecode(""));
    }

    private void logInit() {
        System.out.println(SessionData.decodeText(""));
    }

    /**
     * Builds a new Date set to a fixed epoch-millisecond value. The constructor keeps it only in a
     * local.
     */
    private Date getInitDate() {
        Date date = new Date();
        date.setTime(668594143229L);
        return date;
    }


    /**
     * Returning true tells WebView that the app will settle result itself. The script's prompt
     * call then waits until result is confirmed or cancelled through the dialog.
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // The EditText is passed to the OK listener together with result, so that listener can
        // read what the user typed. It starts out holding the page's defaultValue.
        EditText input = new EditText(activity);
        String promptType = getPromptType();
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        String titleTag = getTitleTag();
        long setTextTimestamp = getSetTextTimestamp();
        input.setText(defaultValue);
        logPromptText();
        logPromptShown();
        // Back press or an outside touch triggers the cancel listener, which cancels result so the
        // script's prompt does not stay blocked.
        new AlertDialog.Builder(activity)
                .setView(input)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok,
                        new JsPromptClickListener(this, result, input))
                .setNegativeButton(android.R.string.cancel,
                        new JsPromptCancelListener(this, result))
                .setOnCancelListener(dialog -> result.cancel())
                .create()
                .show();
        float promptRatio = getPromptRatio();

        return true;
    }

    /**
     * Returns a fixed float whatever getPromptLabel gives back.
     */
    public float getPromptRatio() {
        String promptLabel = getPromptLabel();
        return -5.523009E08f;
    }

    public String getPromptLabel() {
        return SessionData.decodeText("");
    }

    private String getPromptType() {
        return StringUtils.xorDecode("");
    }

    protected void logPromptText() {
        System.out.println(SessionData.decodeText(""));
    }

    protected void logPromptShown() {
        System.out.println(SessionData.decodeText(""));
    }


    /**
     * Always returns true, telling WebView that the app owns filePathCallback and will answer it.
     * Passing true for shouldReplace ends any chooser still pending from an earlier request.
     */
    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {
        long chooserDelay = getChooserDelay();
        long uploadTimestamp = getUploadTimestamp();
        int showTimeout = getShowTimeout();
        openFileChooser(filePathCallback, fileChooserParams, true);
        float chooserScale = getChooserScale();
        return true;
    }

    /**
     * Stores the callback and params, then either requests the permission and returns, or launches
     * a picker intent with startActivityForResult. shouldReplace is true for a new page request
     * and false when handlePermissionResult retries with the same stored callback, so the retry
     * does not answer its own callback with null.
     */
    public void openFileChooser(ValueCallback filePathCallback, FileChooserParams fileChooserParams, boolean shouldReplace) {
        // An earlier request that is still pending is answered with null first, so the page sees
        // it end before the new callback takes its place.
        if (this.filePathCallback != null) {
            if (shouldReplace) {
                int cancelCode = getCancelCode();
                this.filePathCallback.onReceiveValue(null);
                this.filePathCallback = null;
                this.fileChooserParams = null;
            }
        }
        float openScale = getOpenScale();
        this.filePathCallback = filePathCallback;
        logOpenChooser();
        String chooserLabel = getChooserLabel();
        String mimeFilter = getMimeTypeFilter();
        this.fileChooserParams = fileChooserParams;
        float scale = getInitScale();
        logOpenIntent();
        int permissionCode = getPermissionCode();
        // Without the permission, ask for it first; handlePermissionResult reopens the chooser.
        if (ContextCompat.checkSelfPermission(activity, SessionData.decodeText("")) != PackageManager.PERMISSION_GRANTED) {
            logPermissionRequest();
            String errorTag = getErrorTag();
            int requestCode = getLimit();
            String[] requestedPermissions = {StringUtils.xorDecode("")};
            // The stored callback and params stay set on this path, because handlePermissionResult
            // needs them either to resume or to answer null.
            ActivityCompat.requestPermissions(activity, requestedPermissions, PERMISSION_REQUEST_CODE);
            return;
        }
        getStepRatio();
        try {
            float baseScale = getBaseScale();
            // The action, category and MIME type come from SessionData and StringUtils helpers.
            // Whatever the chosen activity returns arrives in handleActivityResult under code 101.
            Intent intent = new Intent(SessionData.decodeText(""));
            logSetType();
            logRemoveView();
            intent.addCategory(StringUtils.xorDecode(""));

            int intentFlags = getIntentFlags();
            intent.setType(SessionData.decodeText(""));
            activity.startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            // With no app able to handle the intent, the page's callback gets null at once. Its
            // file input is released instead of waiting for a result that never comes.
            this.filePathCallback.onReceiveValue(null);
            this.filePathCallback = null;
            this.fileChooserParams = null;
        }
    }

    private void logPermissionRequest() {
        System.out.println(StringUtils.xorDecode(""));
    }

    protected void logRemoveView() {
        System.out.println(SessionData.decodeText(""));
    }

    protected void logSetType() {
        System.out.println(SessionData.decodeText(""));
    }

    private void logOpenChooser() {
        System.out.println(StringUtils.xorDecode(""));
    }


    public void logOpenIntent() {
        System.out.println(StringUtils.xorDecode(""));
    }

    public void logChooserEvent() {

        String chooserAction = getChooserAction();
        System.out.println(StringUtils.xorDecode(""));
    }

    // Answers the permission request: with it granted the chooser opens again, else the page gets no file
    public boolean handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // Returns false on every path, whether or not it acted on the result.
        long enableTimestamp = getEnableTimestamp();
        // With no chooser pending, the result is ignored apart from the helper calls below.
        if (filePathCallback != null) {
            String url = getUrlTag();
            // PackageManager.PERMISSION_GRANTED is 0, so a zero entry in grantResults marks a
            // granted permission.
            if (requestCode == PERMISSION_REQUEST_CODE && StringUtils.allZero(grantResults)) {
                long focusTimestamp = getFocusTimestamp();
                String type = getDefaultLabel();
                openFileChooser(filePathCallback, fileChooserParams, false); // Retry with permission
            } else {
                // A denial or a different request code answers null, which ends the page's upload
                // attempt.
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
                fileChooserParams = null;
            }
        }
        int errorCode = getErrorCode();
        int code = getCode();
        float ratio = getRatio();
        return false;
    }

    public String getUrlTag() {
        return StringUtils.xorDecode("");
    }

    protected String getDefaultLabel() {
        return SessionData.decodeText("");
    }

    /**
     * Fixed return values like this one and those below do not depend on any state of the class.
     */
    public float getRatio() {
        return 1.714755E08f;
    }

    private String getErrorTag() {
        return StringUtils.xorDecode("");
    }

    public int getLimit() {
        return -1827133575;
    }

    public String getChooserTag() {
        return SessionData.decodeText("");
    }

    protected int getCode() {
        return -469892720;
    }

    /**
     * Returns true only for RESULT_OK under FILE_CHOOSER_REQUEST_CODE. Every other result, such as
     * RESULT_CANCELED when the user backs out of the picker, answers any pending callback with
     * null and returns false.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent intent) {
        String tag = getPermissionTag();
        if (resultCode == Activity.RESULT_OK) {
            logCancel();
            if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
                long timestamp = getRequestTimestamp();
                if (filePathCallback != null && intent != null) {
                    float priority = getPriority();
                    // Only the intent's data string is passed back, parsed and wrapped in a
                    // one-element array. Extra selections carried elsewhere in the intent are not
                    // read.
                    filePathCallback.onReceiveValue(new Uri[] { Uri.parse(intent.getDataString()) });
                    filePathCallback = null;
                    String dataPath = getDataPath();
                    fileChooserParams = null;
                }
                String chooserTag = getChooserTag();
                return true;
            }
        }
        // Reached for any result code other than RESULT_OK, or for an OK result under another
        // request code.
        logChooserEvent();
        logFallback();
        if(filePathCallback != null) {
            logActivityResult();
            String cancelLabel = getCancelLabel();
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
            logFileCallback();
            long dismissTimestamp = getDismissTimestamp();
            fileChooserParams = null;
        }
        return false;
    }
    public void logActivityResult() {
        System.out.println(StringUtils.xorDecode(""));
    }

    private void logFileCallback() {
        System.out.println(StringUtils.xorDecode(""));
    }

    protected String getCancelLabel() {
        return SessionData.decodeText("");
    }


    protected void logFallback() {
        System.out.println(SessionData.decodeText(""));
    }

    private float getPriority() {
        return -1.5477375E09f;
    }


    protected float getBaseScale() {
        return 1.487161E09f;
    }

    /**
     * Adds a fixed offset to System.currentTimeMillis, so it yields a new value on each call. The
     * other timestamp helpers below follow the same pattern with their own offsets.
     */
    public long getRequestTimestamp() {
        return System.currentTimeMillis() + 1685437864L;
    }

    protected long getDismissTimestamp() {
        return System.currentTimeMillis() + 1238061286L;
    }


    private void logCancel() {
        System.out.println(StringUtils.xorDecode(""));
    }

    private String getChooserAction() {
        return SessionData.decodeText("");
    }

    public int getCancelCode() {
        return 1485252383;
    }


    public int getIntentFlags() {
        return 1468323682;
    }

    protected String getChooserLabel() {
        return SessionData.decodeText("");
    }

    protected String getMimeTypeFilter() {
        return SessionData.decodeText("");
    }

    protected String getDataPath() {
        return StringUtils.xorDecode("");
    }

    protected String getPermissionTag() {
        // The scale is read first and does not affect the returned text.
        float step = getTaskScale();
        return SessionData.decodeText("");
    }

    private float getTaskScale() {
        return 4.5235158E08f;
    }

    private int getPermissionCode() {
        return 865140479;
    }

    private String getIntentAction() {
        return StringUtils.xorDecode("");
    }

    public String getAlertLabel() {
        return SessionData.decodeText("");
    }

    private int getOffset() {
        return -1644498741;
    }

    protected float getInitScale() {
        return -1.0287147E09f;
    }



    public int getEnableFlags() {
        return 1324774193;
    }

    protected float getStepRatio() {
        return -1.9470682E09f;
    }

    protected int getErrorCode() {
        return -156773535;
    }



    protected int getCount() {
        return 1452802758;
    }

    /**
     * getHash is called only for its value, which this method does not use in what it returns.
     */
    private String getOffset2() {
        int hash = getHash();
        return StringUtils.xorDecode("");
    }

    protected int getHash() {
        return 2081748083;
    }



    public int getTagFlags() {
        return -1456845403;
    }

    private float getGeoScale() {
        return 9.8995584E08f;
    }



    public float getDefaultRatio() {
        return 1.0305911E09f;
    }
    /**
     * Calls getOffset2 and then returns a fixed int whatever that call produced.
     */
    private int getShowTimeout() {
        String offset2 = getOffset2();
        return -2038339681;
    }

    private long getUploadTimestamp() {
        return System.currentTimeMillis() + -344295074L;
    }

    private long getIconTimestamp() {
        return System.currentTimeMillis() + -1512701324L;
    }

    private int getConfirmFlags() {
        return -997488410;
    }

    /**
     * Prints a line through logTimeUpdate before it reads the clock.
     */
    public long getPopupTimestamp() {
        logTimeUpdate();
        return System.currentTimeMillis() + -725542377L;
    }

    public String getTitleTag() {
        String intentAction = getIntentAction();
        return StringUtils.xorDecode("");
    }

    public float getPopWindowScale() {
        return -1.5913938E09f;
    }


    public long getPopupWindowTimestamp() {
        return System.currentTimeMillis() + -1408167971L;
    }

    protected float getHideDelayScale() {
        Date seedDate = getSeedDate();
        return -1.3174839E09f;
    }

    public long getCustomViewTimestamp() {
        long messageTimestamp = getMessageTimestamp();
        return System.currentTimeMillis() + 1735699542L;
    }
    public String getCacheKey() {
        return StringUtils.xorDecode("");
    }

    /**
     * Static, so it reads only the clock and needs no instance.
     */
    static long getLaunchTimestamp() {
        return System.currentTimeMillis() + -824426063L;
    }

    protected float getChooserScale() {
        return -1.9625156E09f;
    }

    private long getSetTextTimestamp() {
        return System.currentTimeMillis() + -1972870051L;
    }

    public long getEnableTimestamp() {
        return System.currentTimeMillis() + -688705061L;
    }

    public long getFocusTimestamp() {
        return System.currentTimeMillis() + 1184170625L;
    }

    protected long getHideTimeMillis() {
        return System.currentTimeMillis() + -1166102584L;
    }

    protected long getWindowTimestamp() {
        return System.currentTimeMillis() + -1601644330L;
    }

    private long getPopupDelay() {
        return System.currentTimeMillis() + -836389928L;
    }

    protected long getChooserDelay() {
        String cacheKey = getCacheKey();
        return System.currentTimeMillis() + 1156924470L;
    }

    protected long getTimeoutOffset() {
        return System.currentTimeMillis() + 717938573L;
    }

    private float getAlpha() {
        return 1.7144712E09f;
    }

    protected float getOpacity() {
        return 6.6320435E08f;
    }

    public int getViewFlags() {
        int tagFlags = getTagFlags();
        return 439354564;
    }

    public int getBaseId() {
        return 1735308063;
    }

    protected float getOpenScale() {
        return 2.013507E09f;
    }

    protected float getRatioHide() {
        return -1.7848641E09f;
    }

    protected float getRatioShow() {
        return -1.9532206E09f;
    }

    protected int getConsoleLevel() {
        return -603262522;
    }

    private long getUnlockTimestamp() {
        return System.currentTimeMillis() + -447984540L;
    }

    /**
     * Prints a line and reads a clock value before returning a fixed id.
     */
    public int getCustomViewId() {
        logRelease();
        long unlockTimestamp = getUnlockTimestamp();
        return 2066892259;
    }

    public long getMessageTimestamp() {
        return System.currentTimeMillis() + 378714799L;
    }

    protected void logTimeUpdate() {
        System.out.println(SessionData.decodeText(""));
    }

    protected void logViewState() {
        Date fixedDate = getFixedDate();
        System.out.println(StringUtils.xorDecode(""));
    }

    protected void logAddView() {
        System.out.println(SessionData.decodeText(""));
    }

    protected void logRelease() {
        System.out.println(StringUtils.xorDecode(""));
    }

    public void logCustomViewHide() {
        System.out.println(StringUtils.xorDecode(""));
    }


    public void logCustomViewRemoved() {
        System.out.println(SessionData.decodeText(""));
    }

    /**
     * Like getInitDate and getFixedDate, this makes a fresh Date on each call, so callers never
     * share one instance.
     */
    private Date getSeedDate() {
        Date date = new Date();
        date.setTime(778944826610L);
        return date;
    }

    protected Date getFixedDate() {
        Date date = new Date();
        date.setTime(1523991705652L);
        return date;
    }

    protected void logCustomViewHidden() {
        System.out.println(StringUtils.xorDecode(""));
    }

    private String getFileChooserTitle() {
        logChooserTitle();
        return SessionData.decodeText("");
    }

    public void logChooserTitle() {
        System.out.println(SessionData.decodeText(""));
    }

    public int getRemoveViewCode() {
        long timeoutOffset = getTimeoutOffset();
        return 1445302862;
    }

    protected long getHideTimestamp() {
        return System.currentTimeMillis() + 1840829531L;
    }

    /**
     * Only one custom view is kept at a time. A second request is refused at once through its own
     * callback while the first one stays up.
     */
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        float alpha = getAlpha();
        logViewState();
        if (customView != null)
        {
            callback.onCustomViewHidden();
            int enableFlags = getEnableFlags();
            return;
        }
        int baseId = getBaseId();
        // The WebView is hidden and the container shown before the view is added, so the
        // full-screen content is the only visible layer.
        this.customView = view;
        webView.setVisibility(View.GONE);
        long customViewTimestamp = getCustomViewTimestamp();
        int viewFlags = getViewFlags();
        container.setVisibility(View.VISIBLE);
        logAddView();
        container.addView(customView);
        // Stored last. onHideCustomView calls it to tell WebView that the view is gone.
        this.customViewCallback = callback;
    }

    @Override
    public void onHideCustomView()
    {
        // After super, the rest undoes onShowCustomView step by step: WebView visible, custom view
        // and container hidden, view removed, WebView notified, field cleared.
        super.onHideCustomView();
        float ratioHide = getRatioHide();
        long hideTimeMillis = getHideTimeMillis();
        // Returns early when nothing is shown, so repeated hide calls do nothing further.
        if (customView == null)
        {
            float defaultRatio = getDefaultRatio();
            return;
        }
        float opacity = getOpacity();
        float ratioShow = getRatioShow();
        webView.setVisibility(View.VISIBLE);
        float hideDelayScale = getHideDelayScale();
        logCustomViewHide();
        customView.setVisibility(View.GONE);
        long hideTimestamp = getHideTimestamp();
        String fileChooserTitle = getFileChooserTitle();
        container.setVisibility(View.GONE);
        int removeViewCode = getRemoveViewCode();
        logCustomViewRemoved();
        container.removeView(customView);
        logCustomViewHidden();
        int count = getCount();
        customViewCallback.onCustomViewHidden();
        int customViewId = getCustomViewId();
        // Cleared last, which is what makes the early return above fire on any later call.
        customView = null;
    }

    /**
     * Every window request gets a fresh BridgeWebView, whatever isDialog or isUserGesture say. The
     * new view becomes a child of the requesting view and is registered on the main webView as its
     * popup.
     */
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog,
                                  boolean isUserGesture, Message resultMsg) {
        // The popup's WebView
        BridgeWebView popWebView = new BridgeWebView(activity, container, false);
        view.addView(popWebView);

        // Hands the new window to the page
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(popWebView);
        // sendToTarget hands the transport back to WebView, which then loads the new window's
        // content into popWebView. Without this step the page's window.open receives no window.
        resultMsg.sendToTarget();

        long popupWindowTimestamp = getPopupWindowTimestamp();
        long popupTimestamp = getPopupTimestamp();
        webView.setPopWebView(popWebView);
        float popWindowScale = getPopWindowScale();
        // Marks on the main webView that a popup is open, after setPopWebView has stored which
        // view it is.
        webView.setOpenPopWindow(true);
        long popupDelay = getPopupDelay();
        return true; // the window was made
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
    {
        float geoScale = getGeoScale();
        // Shows the requesting origin and answers through callback with allow set to true or
        // false. The third argument is false, so the choice is not retained and the prompt returns
        // on the next request.
        new AlertDialog.Builder(activity)
                .setMessage(origin)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.invoke(origin, true, false))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.invoke(origin, false, false))
                .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                .create()
                .show();
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        int confirmFlags = getConfirmFlags();

        // result is settled only through the dialog: the OK and Cancel listeners both receive it,
        // and dismissing the dialog cancels it.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new JsConfirmClickListener(this, result))
                .setNegativeButton(android.R.string.cancel, new ConfirmCancelListener(this, result))
                .setOnCancelListener(dialog -> result.cancel())
                .create()
                .show();
        return true;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result)
    {
        // result is cancelled right after show, so the page's alert call returns without waiting
        // for OK. The dialog stays up, and AlertOkListener handles its button.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNeutralButton(android.R.string.ok, new AlertOkListener(this)).show();
        String alertLabel = getAlertLabel();
        result.cancel();
        return true;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage)
    {
        int level = getConsoleLevel();
        // Returning true marks every console message as handled, so WebView does not log it
        // itself.
        return true;
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon)
    {
        // Passes the icon to the base class; after that, only a clock-based value is read.
        super.onReceivedIcon(view, icon);
        long iconTimestamp = getIconTimestamp();
    }
}
