/*
 * Holds a WebController. When run, it calls a static hook, then refreshes that controller's
 * webView.
 */
package best.free227bonus.all.analytics;

final class DelayedInitTask implements Runnable {

    DelayedInitTask(WebController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        WebController.noteDelayedRun();
        this.controller.webView.refresh();
    }

    final WebController controller;
}
