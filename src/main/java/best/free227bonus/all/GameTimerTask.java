/*
 * On each Timer tick, calls GameActivity.onTimerTick on the Timer's background thread. It then
 * posts a GameTimerRunnable to the activity's UI thread.
 */
package best.free227bonus.all;

import java.util.TimerTask;

final class GameTimerTask extends TimerTask {
    GameTimerTask(GameActivity gameActivity) {
        this.gameActivity = gameActivity;
    }

    @Override
    public void run() {
        GameActivity.onTimerTick();
        gameActivity.runOnUiThread(new GameTimerRunnable(this));
    }

    final GameActivity gameActivity;
}
