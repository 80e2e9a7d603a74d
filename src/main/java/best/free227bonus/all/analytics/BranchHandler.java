package best.free227bonus.all.analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.ArrayMap;

import io.branch.referral.Branch;

import org.json.JSONObject;

final class BranchHandler extends Handler {
    @Override
    public void handleMessage(Message message) {
        BranchTracker.fetchToken();
        JSONObject referring = Branch.getInstance().getFirstReferringParamsSync();
        BranchTracker.currentTimeShifted();
        String referringStr = referring.toString();
        BranchTracker.printStatus();
        AppContext.getInstance().getSessionData().branchParams = referringStr;
        BranchTracker.getLabel();
        BranchTracker.getFloatValue();
        if (AppContext.getInstance().getSessionData().reportingEnabled) {
            BranchTracker.getScale();
            BranchTracker.getTag();
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put(Labels.decodeString(""), referringStr);
            BranchTracker.getWeight();
            BranchTracker.fetchLabel();
            BranchTracker.getRatio();
            BranchTracker.getTimeOffset();
            BranchTracker.getFactor();
            WebController.getInstance().sendEvent(SessionData.decodeText(""), params);
        }
    }

    BranchHandler(Looper looper) {
        super(looper);
    }
}
