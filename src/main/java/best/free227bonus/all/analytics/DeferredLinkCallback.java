package best.free227bonus.all.analytics;

import android.util.ArrayMap;

import com.facebook.applinks.AppLinkData;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

final class DeferredLinkCallback implements AppLinkData.CompletionHandler {
    final DeepLinkHost host;

    @Override
    public void onDeferredAppLinkDataFetched(AppLinkData value) {
        if (value != null && value.getTargetUri() != null) {
            AppContext.getInstance().getSessionData().deepLinkUrl = value.getTargetUri().toString();
            EventTracker.logStop();
            ArrayMap<String, String> params = new ArrayMap<>();
            EventTracker.logTrace();
            params.put(StringUtils.xorDecode(""), AppContext.getInstance().getSessionData().deepLinkUrl);
            try {
                if (value.getArgumentBundle() != null && value.getArgumentBundle().size() > 0) {
                    EventTracker.currentTimeNonce();
                    EventTracker.getRatio();
                    EventTracker.getKeyName();
                    JSONObject json = new JSONObject();
                    EventTracker.getTagName();
                    Set<String> keys = value.getArgumentBundle().keySet();
                    EventTracker.keysOffset();
                    for (String key : keys) {
                        EventTracker.keyOffset();
                        try {
                            json.put(key, JSONObject.wrap(value.getArgumentBundle().get(key)));
                        } catch (JSONException e) {
                        }
                    }
                    EventTracker.jsonOffset();
                    String jsonStr = json.toString();
                    params.put(WebController.decodeText(""), jsonStr);
                }
            } catch (Exception e) {
            }
            EventTracker.paramsOffset();
            if (AppContext.getInstance().getSessionData().reportingEnabled) {
                WebController.getInstance().sendEvent(StringUtils.xorDecode(""), params);
            }
        } else {
            EventTracker.logFinish();
            if (AppContext.getInstance().getSessionData().retryCount < EventTracker.retryDelay) {
                EventTracker.retryOffset();
                EventTracker.initHandler.sendEmptyMessageDelayed(0, 1500);
            } else if (AppContext.getInstance().getSessionData().retryCount == EventTracker.retryDelay) {
                EventTracker.logReset();
                EventTracker.resetOffset();
                EventTracker.resetFactor();
                if (AppContext.getInstance().getSessionData().reportingEnabled) {
                    ArrayMap<String, String> params = new ArrayMap<>();
                    params.put(WebController.decodeText(""), "");
                    params.put(StringUtils.xorDecode(""), WebController.decodeText(""));
                }
            }
            AppContext.getInstance().getSessionData().retryCount++;
        }
    }

    DeferredLinkCallback(DeepLinkHost host) {
        this.host = host;
    }
}
