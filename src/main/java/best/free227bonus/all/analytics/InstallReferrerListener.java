/*
 * Handles the result of connecting to the Play install referrer service. On OK, it passes the
 * client to Labels.handleReferrerDetails. On three failure codes, it records a decoded source
 * label through setReferrerSource. Any other code records nothing.
 */
package best.free227bonus.all.analytics;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

final class InstallReferrerListener implements InstallReferrerStateListener {

    InstallReferrerListener(InstallReferrerClient installReferrerClient) {
        this.client = installReferrerClient;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        Labels.getConversionRatio();
        switch (responseCode) {
            case InstallReferrerClient.InstallReferrerResponse.OK:
                Labels.handleReferrerDetails(client);
                break;
            case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                Labels.setReferrerSource(WebController.decode(""));
                break;
            case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                Labels.setReferrerSource(SessionData.decodeText(""));
                break;
            case InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR:
                Labels.setReferrerSource(SessionData.decodeText(""));
                break;
            default:
                break;
        }
        // This runs after every branch, including OK, so handleReferrerDetails must read what it
        // needs from the client before it returns.
        client.endConnection();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    final InstallReferrerClient client;
}
