/*
 * Handles Kochava attribution updates, using the JSON string from the SDK only when it parses as a
 * JSONObject. A string that parses is stored in the session's attributionData and, when reporting
 * is enabled, sent through WebController, but only if it differs from the copy already stored.
 * Text that fails to parse raises JSONException, and the update is dropped without touching the
 * session.
 */
package best.free227bonus.all.analytics;

import android.util.ArrayMap;

import com.kochava.base.AttributionUpdateListener;

import org.json.JSONException;
import org.json.JSONObject;

final class KochavaAttributionListener implements AttributionUpdateListener {
    @Override
    public void onAttributionUpdated(String attributionJsonString) {

        AttributionTracker.logTrace();
        AttributionTracker.logBegin();

        try {

            JSONObject jo = new JSONObject(attributionJsonString);

            AttributionTracker.logFlush();

            Labels.decodeString("").equals(jo.optString(AppContext.decodeString(""), ""));

            // The raw string, not a re-serialized form of the parsed object, is compared and
            // stored, so whitespace or key-order differences count as changes.
            if (!StringUtils.equalsNullable(attributionJsonString, AppContext.getInstance().getSessionData().attributionData)) {

                AttributionTracker.logFinish();
                AttributionTracker.logUpdate();

                // Stored before the event is built, so a repeated identical update ends at the
                // comparison above even when reporting is off.
                AppContext.getInstance().getSessionData().attributionData = attributionJsonString;

                AttributionTracker.getPriceScale();

                if (AppContext.getInstance().getSessionData().reportingEnabled) {

                    AttributionTracker.logMark();
                    AttributionTracker.getPrefix();
                    AttributionTracker.logWarning();

                    ArrayMap<String, String> data = new ArrayMap<>();

                    AttributionTracker.getNowMillis();

                    data.put(Labels.decodeString(""), attributionJsonString);

                    AttributionTracker.getDeadlineMillis();
                    AttributionTracker.getSuffix();
                    AttributionTracker.getBaseCount();

                    WebController.getInstance().sendEvent(AppContext.decodeString(""), data);

                }

            }

        } catch (JSONException e) {
            // Attribution data that is not valid JSON is ignored
        }
    }
}
