package best.free227bonus.all;

final class GameTimerRunnable implements Runnable {
    final GameTimerTask task;

    GameTimerRunnable(GameTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.gameActivity.elapsedSeconds++;
        task.gameActivity.showTime();
    }
}
