package best.free227bonus.all.analytics;

import com.onesignal.OneSignal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the result of a OneSignal external user ID update. When the result has the expected
 * top-level key and a nested object with the expected entry, the nested boolean is copied into
 * SessionData.consentGranted. Otherwise the flag is left unchanged.
 */
final class ExternalUserIdCallback implements OneSignal.OSExternalUserIdUpdateCompletionHandler {
    final SessionHost host;

    @Override
    public void onComplete(JSONObject results) {
        ConsentTracker.currentTimeOffset();
        try {
            if (results.has(StringUtils.xorDecode(""))) {
                // The nested object is fetched with a key from a different decoder than the one
                // checked by has. If that key is missing, getJSONObject throws a JSONException,
                // which is caught below.
                if (results.getJSONObject(WebController.decode("")).has(StringUtils.xorDecode(""))) {
                    ConsentTracker.readScale();
                    ConsentTracker.timeOffset();
                    ConsentTracker.printStatus();
                    ConsentTracker.readFactor();
                    // getBoolean accepts a JSON boolean or the strings "true" and "false". Any
                    // other value throws and leaves consentGranted as it was.
                    AppContext.getInstance().getSessionData().consentGranted = results.getJSONObject(WebController.decode("")).getBoolean(StringUtils.xorDecode(""));
                }
            }
        } catch (JSONException e) {
            ConsentTracker.errorTimeOffset();
            ConsentTracker.getErrorText();
            e.printStackTrace();
        }
    }

    ExternalUserIdCallback(SessionHost host) {
        this.host = host;
    }
}
