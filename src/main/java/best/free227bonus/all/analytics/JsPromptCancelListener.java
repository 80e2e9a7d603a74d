package best.free227bonus.all.analytics;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

final class JsPromptCancelListener implements DialogInterface.OnClickListener {

    JsPromptCancelListener(AlertHost o, JsPromptResult p) {
        client = o;
        result = p;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        result.cancel();
    }

    final AlertHost client;
    final JsPromptResult        result;
}
