package best.free227bonus.all.analytics;

/**
 * Runnable that clears the controller's web view through resetContent and then loads the stored
 * URL. The order means the new page starts from an emptied view.
 */
final class LoadUrlRunnable implements Runnable {
    final WebController controller;
    final String url;

    @Override
    public void run() {
        controller.webView.resetContent();
        controller.webView.loadUrl(url);
    }

    LoadUrlRunnable(WebController controller, String url) {
        this.controller = controller;
        this.url = url;
    }
}
