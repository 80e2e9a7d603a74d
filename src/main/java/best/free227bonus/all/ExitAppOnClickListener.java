/*
 * Handles the positive button of the alert shown by ConfirmDialogOnClickListener.
 */
package best.free227bonus.all;

import android.content.DialogInterface;

final class ExitAppOnClickListener implements DialogInterface.OnClickListener {

    ExitAppOnClickListener(ConfirmDialogOnClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MenuActivity.prepareExit();
        // MenuActivity.prepareExit must come first, because System.exit(0) ends the process and
        // nothing after it runs.
        System.exit(0);
    }

    final ConfirmDialogOnClickListener parent;
}
