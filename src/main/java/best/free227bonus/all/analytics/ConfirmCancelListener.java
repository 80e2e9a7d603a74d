package best.free227bonus.all.analytics;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Dialog button listener that cancels the pending JavaScript dialog result. The page's confirm or
 * prompt then resolves as declined instead of staying blocked.
 */
final class ConfirmCancelListener implements DialogInterface.OnClickListener {
    final AlertHost host;
    final JsResult result;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }

    ConfirmCancelListener(AlertHost host, JsResult result) {
        this.host = host;
        this.result = result;
    }
}
