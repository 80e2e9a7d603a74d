/*
 * Handles a dialog button for GameActivity by dismissing the dialog. Unlike FinishOnClickListener,
 * it leaves the activity open.
 */
package best.free227bonus.all;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

    DismissDialogListener(GameActivity gameActivity) {
        this.gameActivity = gameActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int button) {
        dialogInterface.dismiss();
    }

    final GameActivity gameActivity;
}
