/*
 * Handles the negative button of the alert built in ConfirmDialogOnClickListener by cancelling
 * that dialog.
 */
package best.free227bonus.all;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {

    CancelDialogListener(ConfirmDialogOnClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    final ConfirmDialogOnClickListener parent;
}
