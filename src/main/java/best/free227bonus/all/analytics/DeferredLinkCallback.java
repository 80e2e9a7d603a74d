package best.free227bonus.all.analytics;

import android.util.ArrayMap;

import com.facebook.applinks.AppLinkData;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the outcome of a Facebook deferred app-link fetch. When there is a target URI, it stores
 * the URI in session data and builds event parameters: the URI, plus a JSON object of the argument
 * bundle when the bundle is not empty. If reporting is enabled, it sends them. When there is no
 * link, it either schedules another attempt on FacebookEvents.initHandler or sends a final no-link
 * event, based on SessionData.retryCount compared with FacebookEvents.deepLinkRetries.
 */
final class DeferredLinkCallback implements AppLinkData.CompletionHandler {
    final DeepLinkHost host;

    @Override
    public void onDeferredAppLinkDataFetched(AppLinkData value) {
        if (value != null && value.getTargetUri() != null) {
            AppContext.getInstance().getSessionData().deepLinkUrl = value.getTargetUri().toString();
            FacebookEvents.logStop();
            ArrayMap<String, String> params = new ArrayMap<>();
            FacebookEvents.logTrace();
            params.put(StringUtils.xorDecode(""), AppContext.getInstance().getSessionData().deepLinkUrl);
            // Any exception while building the bundle JSON is swallowed, so the event still goes
            // out with the URI as its only parameter.
            try {
                if (value.getArgumentBundle() != null && value.getArgumentBundle().size() > 0) {
                    FacebookEvents.currentTimeNonce();
                    FacebookEvents.getRatio();
                    FacebookEvents.getKeyName();
                    JSONObject json = new JSONObject();
                    FacebookEvents.getTagName();
                    Set<String> keys = value.getArgumentBundle().keySet();
                    FacebookEvents.keysOffset();
                    for (String key : keys) {
                        FacebookEvents.keyOffset();
                        try {
                            // If JSONObject.wrap cannot convert a value it returns null, and
                            // putting null removes the key, so such entries are left out of the
                            // JSON.
                            json.put(key, JSONObject.wrap(value.getArgumentBundle().get(key)));
                        } catch (JSONException e) {
                        }
                    }
                    FacebookEvents.jsonOffset();
                    String jsonStr = json.toString();
                    params.put(WebController.decode(""), jsonStr);
                }
            } catch (Exception e) {
            }
            FacebookEvents.paramsOffset();
            if (AppContext.getInstance().getSessionData().reportingEnabled) {
                WebController.getInstance().sendEvent(StringUtils.xorDecode(""), params);
            }
        } else {
            FacebookEvents.logFinish();
            // With deepLinkRetries = 3, misses seen at retryCount 0, 1 and 2 each post an empty
            // message after 1500 ms. The miss at 3 sends the no-link event, and later misses do
            // nothing but count up.
            if (AppContext.getInstance().getSessionData().retryCount < FacebookEvents.deepLinkRetries) {
                FacebookEvents.retryOffset();
                FacebookEvents.initHandler.sendEmptyMessageDelayed(0, 1500);
            } else if (AppContext.getInstance().getSessionData().retryCount == FacebookEvents.deepLinkRetries) {
                FacebookEvents.logReset();
                FacebookEvents.resetOffset();
                FacebookEvents.resetFactor();
                if (AppContext.getInstance().getSessionData().reportingEnabled) {
                    ArrayMap<String, String> params = new ArrayMap<>();
                    params.put(WebController.decode(""), "");
                    params.put(StringUtils.xorDecode(""), WebController.decode(""));
                    WebController.getInstance().sendEvent(StringUtils.xorDecode(""), params);
                }
            }
            // The counter rises on every miss in this branch, including the final one. This is why
            // the equality branch can fire at most once.
            AppContext.getInstance().getSessionData().retryCount++;
        }
    }

    DeferredLinkCallback(DeepLinkHost host) {
        this.host = host;
    }
}
