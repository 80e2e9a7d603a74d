package best.free227bonus.all;

import android.view.View;

final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    SystemUiVisibilityListener(GameActivity ride) {
        this.gameActivity = ride;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        GameActivity.noteVisibilityChange();
        this.gameActivity.updateSystemUi();
    }

    final GameActivity gameActivity;
}
