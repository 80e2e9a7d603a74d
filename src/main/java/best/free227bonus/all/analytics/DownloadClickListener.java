package best.free227bonus.all.analytics;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;

/**
 * On a dialog click, queues the stored URL with the system DownloadManager. The request carries
 * the WebView cookies for that URL and the given user agent as headers. The file is saved under
 * fileName in the public Downloads directory, and a notification shows while it runs and after it
 * completes.
 */
final class DownloadClickListener implements DialogInterface.OnClickListener {
    final DownloadHost host;
    final String url;
    final String userAgent;
    final String fileName;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        BridgeWebView.beginDownload();
        BridgeWebView.checkPermissions();
        BridgeWebView.queryCookies();
        // The cookie is looked up for the exact download URL, so the download is sent with the
        // same session cookies the WebView holds for that address.
        String cookie = CookieManager.getInstance().getCookie(url);
        BridgeWebView.logCookie();
        request.addRequestHeader(WebController.decode(""), cookie);
        BridgeWebView.attachCookie();
        BridgeWebView.applyHeaders();
        BridgeWebView.applyUserAgent();
        request.addRequestHeader(StringUtils.xorDecode(""), userAgent);
        BridgeWebView.scanMedia();
        BridgeWebView.notifyQueued();
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The service name comes from a decoded string, and the cast only succeeds when that name
        // gives the download service.
        DownloadManager downloadManager = (DownloadManager) host.owner.context.getSystemService(WebController.decode(""));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        BridgeWebView.finishEnqueue();
        // The returned download ID is not kept. After enqueueing, the system service runs and
        // tracks the transfer on its own.
        downloadManager.enqueue(request);
    }

    DownloadClickListener(DownloadHost host, String url, String userAgent, String fileName) {
        this.host = host;
        this.url = url;
        this.userAgent = userAgent;
        this.fileName = fileName;
    }
}
