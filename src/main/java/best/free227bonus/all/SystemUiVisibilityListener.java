/*
 * Runs when the system bars change visibility in GameActivity. It calls a static hook, then has
 * the activity reapply its system UI through updateSystemUi.
 */
package best.free227bonus.all;

import android.view.View;

final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    SystemUiVisibilityListener(GameActivity gameActivity) {
        this.gameActivity = gameActivity;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        GameActivity.noteVisibilityChange();
        this.gameActivity.updateSystemUi();
    }

    final GameActivity gameActivity;
}
