package best.free227bonus.all.analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.ArrayMap;

import io.branch.referral.Branch;

import org.json.JSONObject;

/**
 * Handler that reads Branch's first referring parameters whenever it gets a message, of any
 * `what`. It keeps their JSON text in the shared session data and, if reporting is on, sends that
 * text as the only parameter of a WebController event. The looper given to the constructor decides
 * which thread does this work.
 */
final class BranchHandler extends Handler {
    @Override
    public void handleMessage(Message message) {
        BranchAnalytics.fetchToken();
        // This is the synchronous Branch call, so it runs on this handler's looper thread and
        // returns there.
        JSONObject referring = Branch.getInstance().getFirstReferringParamsSync();
        BranchAnalytics.currentTimeShifted();
        String referringStr = referring.toString();
        BranchAnalytics.printStatus();
        // The value is stored before the reporting check, so session data holds the referring text
        // even when no event is sent.
        AppContext.getInstance().getSessionData().branchParams = referringStr;
        BranchAnalytics.getLabel();
        BranchAnalytics.getFloatValue();
        if (AppContext.getInstance().getSessionData().reportingEnabled) {
            BranchAnalytics.getScale();
            BranchAnalytics.getTag();
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put(Labels.decodeString(""), referringStr);
            BranchAnalytics.getWeight();
            BranchAnalytics.fetchLabel();
            BranchAnalytics.getRatio();
            BranchAnalytics.getTimeOffset();
            BranchAnalytics.getFactor();
            WebController.getInstance().sendEvent(SessionData.decodeText(""), params);
        }
    }

    BranchHandler(Looper looper) {
        super(looper);
    }
}
