/*
 * Dialog button listener that confirms a pending JavaScript confirm() result when clicked, so the
 * page's waiting call returns.
 */
package best.free227bonus.all.analytics;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class JsConfirmClickListener implements DialogInterface.OnClickListener {
    final JsResult result;
    final AlertHost host;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }

    JsConfirmClickListener(AlertHost alertHost, JsResult result) {
        this.result = result;
        host = alertHost;
    }
}
