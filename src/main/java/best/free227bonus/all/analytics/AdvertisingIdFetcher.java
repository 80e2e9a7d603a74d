package best.free227bonus.all.analytics;

import android.util.ArrayMap;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

final class AdvertisingIdFetcher implements Runnable {
    final AppContext app;
    final SessionData state;
    final WebController manager;

    @Override
    public void run() {
        AdvertisingIdClient.Info adInfo = null;
        SystemProbe.reportStatus();
        ArrayMap<String, String> errorParams = new ArrayMap<>();
        try {
            SystemProbe.getDescription();
            SystemProbe.getSummary();
            SystemProbe.getTimestampA();
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(app.getActivity().getApplicationContext());
        } catch (GooglePlayServicesNotAvailableException notAvailableException) {
            notAvailableException.printStackTrace();
            SystemProbe.getWeightF();
            SystemProbe.getCodeL();
            SystemProbe.getCodeC();
            SystemProbe.getTimestampJ();
            state.errorMessage = notAvailableException.getMessage();
            errorParams.put(AppContext.decodeString(""), Labels.decodeString(""));
        } catch (GooglePlayServicesRepairableException repairableException) {
            state.errorMessage = repairableException.getMessage();
            SystemProbe.getCodeB();
            repairableException.printStackTrace();
            SystemProbe.getCodeE();
            SystemProbe.getHint();
            SystemProbe.showNotice();
            errorParams.put(AppContext.decodeString(""), Labels.decodeString(""));
        } catch (IOException ioException) {
            SystemProbe.getTimestampK();
            state.errorMessage = ioException.getMessage();
            ioException.printStackTrace();
            errorParams.put(AppContext.decodeString(""), Labels.decodeString(""));
        } catch (Exception e) {
            SystemProbe.showFooter();
            SystemProbe.logNotice();
            SystemProbe.getWeightG();
            state.errorMessage = e.getMessage();
            SystemProbe.getWeightE();
            errorParams.put(AppContext.decodeString(""), e.getMessage());
        }
        SystemProbe.getWeightM();
        if (adInfo != null) {
            SystemProbe.getWeightC();
            SystemProbe.getCodeM();
            SystemProbe.getBuildDate();
            SystemProbe.getCaption();
            try {
                String adId = adInfo.getId();
                state.advertisingId = adId;
                SystemProbe.getCodeF();
                SystemProbe.getTimestampG();
                errorParams.put(Labels.decodeString(""), adId);
                SystemProbe.getTimestampC();
                SystemProbe.getWeightP();
                SystemProbe.getRatioC();
                errorParams.put(AppContext.decodeString(""), String.valueOf(adInfo.isLimitAdTrackingEnabled()));
            } catch (Exception e) {
                SystemProbe.getWeightO();
                SystemProbe.logError();
                SystemProbe.getCodeG();
                errorParams.put(Labels.decodeString(""), e.getMessage());
            }
        }
        SystemProbe.getCodeI();
        if (errorParams.size() > 0) {
            SystemProbe.getCodeA();
            SystemProbe.getTimestampD();
            SystemProbe.getRatioA();
            if (state.reportingEnabled && manager != null) {
                manager.sendEvent(AppContext.decodeString(""), errorParams);
            }
        }
        state.callbackCount++;
    }

    AdvertisingIdFetcher(AppContext app, SessionData state, WebController manager) {
        this.app = app;
        this.state = state;
        this.manager = manager;
    }
}
