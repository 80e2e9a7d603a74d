package best.free227bonus.all.analytics;

import android.app.AlertDialog;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

// Asks before a page's download is handed to the download manager
final class DownloadHost implements DownloadListener {
    final BridgeWebView owner;

    DownloadHost(BridgeWebView owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        new AlertDialog.Builder(owner.context)
                .setMessage(fileName)
                .setPositiveButton(android.R.string.ok, new DownloadClickListener(this, url, userAgent, fileName))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
