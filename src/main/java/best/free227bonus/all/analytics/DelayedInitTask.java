package best.free227bonus.all.analytics;

final class DelayedInitTask implements Runnable {

    DelayedInitTask(WebController tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        WebController.noteDelayedRun();
        this.tracker.webView.refresh();
    }

    final WebController tracker;
}
