/*
 * Handles a dialog button by calling finish on the GameActivity this listener was built with,
 * which closes that activity.
 */
package best.free227bonus.all;

import android.content.DialogInterface;

final class FinishOnClickListener implements DialogInterface.OnClickListener {
    FinishOnClickListener(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

    final GameActivity activity;
}
