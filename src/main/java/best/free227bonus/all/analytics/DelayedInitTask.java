package best.free227bonus.all.analytics;

final class DelayedInitTask implements Runnable {

    DelayedInitTask(AppController tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        AppController.noteDelayedRun();
        this.tracker.webView.refresh();
    }

    final AppController tracker;
}
