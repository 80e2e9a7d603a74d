/*
 * Dialog button listener that answers a pending JavaScript prompt with the text from an EditText.
 */
package best.free227bonus.all.analytics;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

final class JsPromptClickListener implements DialogInterface.OnClickListener {
    final JsPromptResult result;
    final EditText input;
    final AlertHost host;


    JsPromptClickListener(AlertHost alertHost, JsPromptResult result, EditText promptInput) {
        host = alertHost;
        this.result = result;
        input = promptInput;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        AlertHost.getLaunchTimestamp();
        // The field is read at click time, so the page receives whatever text is there when the
        // button is pressed.
        result.confirm(input.getText().toString());
    }
}
