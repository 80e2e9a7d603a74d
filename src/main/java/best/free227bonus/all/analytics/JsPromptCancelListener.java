/*
 * Handles a dialog button for a JavaScript prompt shown through AlertHost. Clicking cancels the
 * stored JsPromptResult, so the page's prompt() call returns null.
 */
package best.free227bonus.all.analytics;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

final class JsPromptCancelListener implements DialogInterface.OnClickListener {

    JsPromptCancelListener(AlertHost host, JsPromptResult result) {
        this.host = host;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }

    final AlertHost host;
    final JsPromptResult result;
}
